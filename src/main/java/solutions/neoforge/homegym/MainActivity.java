/*
 * Defines an activity that takes all its behavior from Capacitor's BridgeActivity.
 */
package solutions.neoforge.homegym;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body leaves every inherited method unchanged.
 */
public class MainActivity extends BridgeActivity {}
