// Stand-in for the B4A alarm library's PowerModel: this app only constructs it.
package com.reza.sh.alarm.utils;

public class PowerModel {
}
