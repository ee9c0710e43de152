/*
 * Wraps the shared FirebaseRemoteConfig instance for fetching, activating and resetting values. It
 * also checks that an endpoint string carries a valid SHA512withECDSA signature. publicKey must be
 * a Base64, X.509-encoded EC key, and it is decoded again on every verifySignature call.
 */
package com.lanrevo.nescafe.secureremoteconfig

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanrevo.nescafe.secureremoteconfig.model.SecureEndpoint
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

class SecureRemoteConfig(private val publicKey: String) {

  companion object

  private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

  fun getRemoteConfig(): FirebaseRemoteConfig {
    return firebaseRemoteConfig
  }

  fun fetchRemoteConfig(): Task<Boolean> {
    return firebaseRemoteConfig.fetchAndActivate()
  }

  fun resetRemoteConfig(): Task<Void> {
    return firebaseRemoteConfig.reset()
  }

  fun verifySignature(secureValue: SecureEndpoint): Boolean {
    with(Signature.getInstance("SHA512withECDSA")) {
      // Malformed Base64 or an unusable key throws instead of returning false. The signed bytes
      // are endpoint_sec encoded as UTF-8.
      val sign = Base64.decode(secureValue.endpoint_sig.value, Base64.DEFAULT)
      val endpoint = secureValue.endpoint_sec.toByteArray()
      val key = Base64.decode(publicKey, Base64.DEFAULT)
      with(KeyFactory.getInstance("EC")) {
        val keyPair = generatePublic(X509EncodedKeySpec(key))
        initVerify(keyPair)
        update(endpoint)
        return verify(sign)
      }
    }
  }
}
