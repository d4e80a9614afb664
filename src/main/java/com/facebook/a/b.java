package com.facebook.a;

final class b implements Runnable{

    String c;
    long b;
    a_2 a;

    @Override
    public void run() {
        // Passes the stored b and c fields to a.a.
        this.a.a(this.b,this.c);
    }
}
