package com.selvolor.gulbisfun37299.bankrobberyshootout.stubs;

/** Stand-in for the store's billing, which cannot be had here: unpaid, unless a test sets it. */
public class Billing {
    private boolean paid;

    public void setPaidForTest(boolean paid) {
        this.paid = paid;
    }

    public boolean purchase() {
        return paid;
    }
}
