package unnamed;

/**
 * Host of a web page that shows privilege coupons asked for by the page's JS (JSPrivilegeImp).
 */
public interface PrivilegeListener {
    void showCoupon(String json);
}
