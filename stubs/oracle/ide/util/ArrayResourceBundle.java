// Stand-in for the host IDE: a resource bundle whose entries are looked up by index.
package oracle.ide.util;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class ArrayResourceBundle {
    /** The entries; read on each lookup, never during construction. */
    protected abstract Object[] getContents();

    public String getStringImpl(int index) {
        return (String) getContents()[index];
    }

    public char getCharImpl(int index) {
        return getStringImpl(index).charAt(0);
    }

    /** An Integer entry, or the code of a one-character entry (a mnemonic such as "P"), or a parsed number. */
    public Integer getIntegerImpl(int index) {
        Object value = getContents()[index];
        if (value instanceof Integer i) {
            return i;
        }
        String s = (String) value;
        return s.length() == 1 ? Integer.valueOf(s.charAt(0)) : Integer.valueOf(s);
    }

    public String formatImpl(int index, Object... values) {
        return MessageFormat.format(getStringImpl(index), values);
    }

    public char getMnemonicImpl(int index) {
        return mnemonic(getStringImpl(index));
    }

    /** The character after '&' in the text, or 0. */
    static char mnemonic(String s) {
        int amp = s.indexOf('&');
        return amp >= 0 && amp + 1 < s.length() ? s.charAt(amp + 1) : 0;
    }

    /** The image at the entry's class path resource; a blank 16x16 icon when there is none. */
    public Icon getIconImpl(int index) {
        Object[] contents = getContents();
        Object path = index < contents.length ? contents[index] : null;
        URL url = path instanceof String s ? getClass().getResource(s) : null;
        return url != null ? new ImageIcon(url) : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }

    public Image getImageImpl(int index) {
        return ((ImageIcon) getIconImpl(index)).getImage();
    }
}
