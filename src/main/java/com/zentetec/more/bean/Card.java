package com.zentetec.more.bean;

/**
 * (shell)
 */
public class Card {
}
