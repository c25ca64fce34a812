package com.obneren.xiaopinbike.data.user.bean;

import java.io.Serializable;

/**
 * The balances arrive under the JSON key "余额", which is also the field name.
 */
public class AccounsBean implements Serializable {

    private Balence 余额;

    public Balence get余额() {
        return 余额;
    }

    public static class Balence implements Serializable {

        private double balance;
        private double rechargeBalance;
        private double giftBalance;

        public double getBalance() {
            return balance;
        }

        public double getRechargeBalance() {
            return rechargeBalance;
        }

        public double getGiftBalance() {
            return giftBalance;
        }
    }
}
