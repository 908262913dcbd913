// Stand-in for the B4A HttpUtils2 service module: this app only declares it.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
