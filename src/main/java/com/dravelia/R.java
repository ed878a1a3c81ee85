package com.dravelia;

public final class R {
}
