package com.nightonke.boommenu.Piece;

/**
 * Stand-in for the BoomMenu library's piece places (not served here): how the marks on the closed
 * menu button are arranged. The stand-in menu only records it.
 */
public enum PiecePlaceEnum {
    /**
     * Only HAM_3 exists here; BoomMenu's enum has many more piece places.
     */
    HAM_3
}
