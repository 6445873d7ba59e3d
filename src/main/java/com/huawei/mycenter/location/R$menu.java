package com.huawei.mycenter.location;

/**
 * Menu resource IDs, type byte 0x0f. Pass them to MenuInflater.inflate, not to a layout inflater.
 */
public final class R$menu {
  public static final int pop_menu_delete = 0x7f0f000b;

  public static final int pop_menu_mypost = 0x7f0f000f;

  private R$menu() {}
}
