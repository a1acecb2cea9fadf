/* Stand-in for Google Play Billing (not served here): PendingPurchasesParams under its shrunk name. */
package o3;

public final class k_2 {
    public final boolean prepaidPlans;

    public k_2(boolean prepaidPlans) {
        this.prepaidPlans = prepaidPlans;
    }
}
