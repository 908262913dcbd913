// Stand-in for the B4A JavaObject library: this app only constructs it.
package anywheresoftware.b4j.object;

public class JavaObject {
}
