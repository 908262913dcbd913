// Stand-in for the B4A NavigationDrawer library: this app only constructs it.
package de.amberhome.navdrawer;

public class NavigationDrawer {
}
