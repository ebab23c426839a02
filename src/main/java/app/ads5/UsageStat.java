/*
 * Gson-serialized counters for initialize, load, rewarded show, interstitial show and claim-reward
 * attempts, all starting at zero. Each field's SerializedName gives the key written to JSON, plus
 * alternate keys accepted when reading, so short keys such as a or d fill the same counters.
 * Equality, hashing and the text form cover all five counters. Setters and getters exist only for
 * the initialize, interstitial and claim counters.
 */
package app.ads5;

import logging.LogFormatter;
import com.google.gson.annotations.SerializedName;
import r4.CacheStorage;

public final class UsageStat {
    @SerializedName(alternate = "a", value = "initialize_attempt")
    private int initializeAttempt = 0;
    @SerializedName(alternate = "b", value = "load_attempt")
    private int loadAttempt = 0;
    /**
     * When reading, this counter accepts show_attempt_rewarded, c or the plain show_attempt key;
     * when writing, Gson uses only show_attempt_rewarded.
     */
    @SerializedName(alternate = {"c", "show_attempt"}, value = "show_attempt_rewarded")
    private int showRewardedAttempt = 0;
    /**
     * There is no alternate key, so only show_attempt_interstitial fills this counter when
     * reading.
     */
    @SerializedName("show_attempt_interstitial")
    private int showInterstitialAttempt = 0;
    @SerializedName(alternate = "d", value = "claim_reward_attempt")
    private int claimRewardAttempt = 0;

    public UsageStat() {
        this(0);
    }

    public UsageStat(int i) {
    }

    /**
     * loadAttempt and showRewardedAttempt have no accessors here, so outside this class they are
     * reached only through Gson, equals, hashCode and toString.
     */
    public final int getClaimRewardAttempt() {
        return this.claimRewardAttempt;
    }

    public final void setClaimRewardAttempt(int i) {
        this.claimRewardAttempt = i;
    }

    public final int getInitializeAttempt() {
        return this.initializeAttempt;
    }

    public final void setInitializeAttempt(int i) {
        this.initializeAttempt = i;
    }

    public final int getShowInterstitialAttempt() {
        return this.showInterstitialAttempt;
    }

    public final void setShowInterstitialAttempt(int i) {
        this.showInterstitialAttempt = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageStat)) {
            return false;
        }
        UsageStat usageStat = (UsageStat) obj;
        // All five counters must match; a difference in any one makes two stats unequal.
        return this.initializeAttempt == usageStat.initializeAttempt
                && this.loadAttempt == usageStat.loadAttempt
                && this.showRewardedAttempt == usageStat.showRewardedAttempt
                && this.showInterstitialAttempt == usageStat.showInterstitialAttempt
                && this.claimRewardAttempt == usageStat.claimRewardAttempt;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with base 31 over the counters in declaration order; counters 1,0,0,0,2
        // give 31^4+2 = 923523.
        return (((((((this.initializeAttempt * 31) + this.loadAttempt) * 31) + this.showRewardedAttempt) * 31) + this.showInterstitialAttempt) * 31) + this.claimRewardAttempt;
    }

    @Override
    public final String toString() {
        StringBuilder sb = CacheStorage.newBuilder("UsageStat(initializeAttempt=");
        sb.append(this.initializeAttempt);
        sb.append(", loadAttempt=");
        sb.append(this.loadAttempt);
        sb.append(", showRewardedAttempt=");
        sb.append(this.showRewardedAttempt);
        sb.append(", showInterstitialAttempt=");
        sb.append(this.showInterstitialAttempt);
        sb.append(", claimRewardAttempt=");
        return LogFormatter.finish(sb, this.claimRewardAttempt, ')');
    }
}
