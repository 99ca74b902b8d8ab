// Stand-in for the host IDE: the message log, written to standard output.
package oracle.ide.log;

public class LogManager {
    private static final LogManager INSTANCE = new LogManager();
    private final LogPage msgPage = new LogPage();

    public static LogManager getLogManager() {
        return INSTANCE;
    }

    public LogPage getMsgPage() {
        return msgPage;
    }

    public static class LogPage {
        public void log(String message) {
            System.out.print(message);
        }
    }
}
