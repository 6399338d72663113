/*
 * Holds the app's one custom permission name as a string constant.
 */
package com.veldero.idollove;

public final class Manifest {
  public static final class permission {
    public static final String idollove="getui.permission.GetuiService.com.veldero.idollove";
  }
}
