package io;

public interface ResultProvider2 extends MutableState {
    ResultHolder provideResult();
}
