/*
 * Stand-in for the browser page that holds the applet (the Java plug-in's bridge to it), which
 * can't be had here: getWindow gives the page's window, and eval prints the script that the page
 * would run on standard output instead of running it.
 */
package netscape.javascript;

import java.applet.Applet;

public class JSObject {

	public static JSObject getWindow(Applet applet) {
		return new JSObject();
	}

	public Object eval(String script) {
		System.out.println("eval: " + script);
		return null;
	}
}
