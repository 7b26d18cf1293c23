/*
 * Holds the C2D_MESSAGE permission name, built from the app package, as a constant.
 */
package com.Cisco.CCNATutorials;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.Cisco.CCNATutorials.permission.C2D_MESSAGE";
	}
}
