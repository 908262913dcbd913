// Stand-in for the B4A DateUtils module: this app only declares it.
package b4a.example;

public class dateutils {
}
