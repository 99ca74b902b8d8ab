<%@ page contentType="text/html" %>
<html>
  <body>
    <h1>Hello</h1>
  </body>
</html>
