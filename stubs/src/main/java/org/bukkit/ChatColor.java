// Stand-in for the Bukkit API (not the real library): colour code translation.
package org.bukkit;

public final class ChatColor {
	public static final char COLOR_CHAR = '\u00A7';

	/** Turns altColorChar before a colour or format code (0-9, a-f, k-o, r) into the section sign. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] b = textToTranslate.toCharArray();
		for (int i = 0; i < b.length - 1; i++) {
			if (b[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(b[i + 1]) > -1) {
				b[i] = COLOR_CHAR;
				b[i + 1] = Character.toLowerCase(b[i + 1]);
			}
		}
		return new String(b);
	}
}
