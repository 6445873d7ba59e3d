package unnamed;

/**
 * HMS sign-in on the optimised third-party path ("thirdInvoke"), which CheckStatusStep keeps only
 * while an account is signed in on the device: the same sign-in and country checks as the
 * original path's HmsSignInStep.
 */
public class ThirdOptimumHmsSignInStep extends HmsLoginStep {
}
