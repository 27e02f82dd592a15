/*
 * Argument-free function that wraps its stored string as a message effect when kind is 0, or as an
 * error effect otherwise.
 */
package com.solvonix.nzb360.sabnzbd2;

import unnamed.Function0Type;

public final class StringCommandTask implements Function0Type {
    public final byte kind;
    public final String value;

    public StringCommandTask(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        String value = this.value;
        Object result;
        switch(kind){
            case 0:
                result=Sabnzbd2ViewModel$command$2.toMessageEffect(value);
                break;
            // Every non-zero kind, including negative bytes, produces an error effect.
            default:
                result=Sabnzbd2ViewModel$command$2.toErrorEffect(value);
                break;
        }

        return result;
    }
}
