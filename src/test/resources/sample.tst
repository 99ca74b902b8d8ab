A file of the test type .tst.
