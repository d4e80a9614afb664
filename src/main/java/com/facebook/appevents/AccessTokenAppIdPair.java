/*
 * Pairs an access token string with an application id as a serializable value. Equality and
 * hashing both use the two fields and allow nulls, so equal pairs always hash alike.
 */
package com.facebook.appevents;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.internal.Utility;

import java.io.Serializable;

class AccessTokenAppIdPair implements Serializable {
    private final String accessTokenString;
    private final String applicationId;

    AccessTokenAppIdPair(AccessToken accessToken){
        // The application id is read from FacebookSdk at this moment, so it is null until
        // sdkInitialize has run.
        this(accessToken.getToken(), FacebookSdk.getApplicationId());
    }

    /**
     * An empty token is stored as null.
     */
    AccessTokenAppIdPair(String accessTokenString,String applicationId){
        // Folding "" into null makes a pair built with an empty token equal to one built with
        // null.
        this.accessTokenString = Utility.isNullOrEmpty(accessTokenString) ? null : accessTokenString;
        this.applicationId = applicationId;
    }

    String getAccessTokenString(){
        return this.accessTokenString;
    }

    String getApplicationId(){
        return this.applicationId;
    }

    @Override
    public boolean equals(Object obj){
        if(!(obj instanceof AccessTokenAppIdPair)){
            return false;
        }
        AccessTokenAppIdPair other = (AccessTokenAppIdPair) obj;
        // Both fields must match for the objects to be equal.
        return Utility.areObjectsEqual(other.accessTokenString,this.accessTokenString) && Utility.areObjectsEqual(other.applicationId,this.applicationId);
    }

    @Override
    public int hashCode(){
        int tokenHash = this.accessTokenString == null ? 0 : this.accessTokenString.hashCode();
        int appIdHash = this.applicationId == null ? 0 : this.applicationId.hashCode();
        // Null fields count as 0, so a pair whose fields are both null hashes to 0.
        return tokenHash ^ appIdHash;
    }
}
