package com.facebook.a;

import com.facebook.AccessToken;
import com.facebook.b.bb;
import com.facebook.u;

import java.io.Serializable;

class h implements Serializable {
    private final String a;
    private final String b;

    h(AccessToken accessToken){
        this(accessToken.b(), u.i());
    }

    /**
     * The token is kept only when bb.a(tokenValue) is false; otherwise it is stored as null.
     */
    h(String tokenValue,String appId){
        String value = null;
        if(!bb.a(tokenValue)){
            value = tokenValue;
        }
        this.a = value;
        this.b = appId;
    }

    String a(){
        return this.a;
    }

    String b(){
        return this.b;
    }

    @Override
    public boolean equals(Object obj){
        boolean result = true;
        if(!(obj instanceof h)){
            return false;
        }
        h other = (h) obj;
        // Both fields must match under bb.a for the objects to be equal.
        if(!(bb.a((Object) other.a,(Object) this.a) && bb.a((Object) other.b,(Object) this.b))){
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode(){
        int appIdHash;
        // A null field hashes as 0, so null values still give a stable hash.
        int tokenHash = this.a == null ? 0 : this.a.hashCode();
        if(this.b != null){
            appIdHash = this.b.hashCode();
        }else{
            appIdHash = 0;
        }
        // XOR of the two hashes; equal token and app id always give equal hashes.
        return tokenHash ^ appIdHash;
    }
}
