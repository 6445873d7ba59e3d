package unnamed;

/**
 * HMS sign-in of the guide on devices of other makers ("guideMulti"): the same sign-in and country
 * checks as the guide's HmsSignInStep.
 */
public class MultiHmsSignInStep extends HmsLoginStep {
}
