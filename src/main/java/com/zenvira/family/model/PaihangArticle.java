/*
 * Pairs one PaihangKey with a list of GetFirstArticle items; setValue keeps the list reference
 * itself, so later changes to that list show through getValue.
 */
package com.zenvira.family.model;

import java.util.List;

public class PaihangArticle {

    private PaihangKey Key;
    private List<GetFirstArticle> Value;

    public PaihangKey getKey() {
        return Key;
    }

    public void setKey(PaihangKey key) {
        Key = key;
    }

    public List<GetFirstArticle> getValue() {
        return Value;
    }

    public void setValue(List<GetFirstArticle> value) {
        Value = value;
    }
}
