package unnamed;

/**
 * Hands out the account service that sends the account server's form requests.
 */
public final class AccountServiceProvider {
    private AccountServiceProvider() {
    }

    public static AccountService getAccountService() {
        return AccountService.getInstance();
    }
}
