/*
 * Opens an empty 300 by 200 pixel Swing window titled Hello.
 */
import javax.swing.JFrame;

public class Hello {
    public static void main(String[] args) {
        JFrame frame = new JFrame("Hello");
        frame.setSize(300, 200);
        frame.setVisible(true);
    }
}
