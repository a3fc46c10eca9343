/*
 * Holds the ids data binding gives each bindable name; _all signals that every one of them
 * changed.
 */
package com.velvador;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int model = 2;

  public static final int onClick = 3;

  public static final int setOnClick = 4;
}
