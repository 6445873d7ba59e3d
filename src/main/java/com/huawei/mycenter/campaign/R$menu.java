package com.huawei.mycenter.campaign;

/**
 * Menu resource IDs, inlined into callers at compile time like the layout constants.
 */
public final class R$menu {
  public static final int pop_menu_delete = 2131689483;
  public static final int pop_menu_mypost = 2131689487;
  
  private R$menu() {}
}
