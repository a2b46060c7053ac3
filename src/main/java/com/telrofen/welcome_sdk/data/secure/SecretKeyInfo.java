/*
 * Pairs a key's label with its raw bytes for FieldEncryptor.encrypt. Both fields are set only by
 * the constructor. The byte array is stored and returned without copying, so changes through one
 * reference show in the other.
 */
package com.telrofen.welcome_sdk.data.secure;

public class SecretKeyInfo {
  private String label;

  private byte[] keyBytes;

  private static int stateA = 1;

  private static int stateB = 0;

  /**
   * Leaves label and keyBytes null, so both getters then return null.
   */
  public SecretKeyInfo() {}

  public SecretKeyInfo(String label, byte[] keyBytes) {
    this.label = label;
    this.keyBytes = keyBytes;
  }

  public final String getLabel() {
    int i = stateA + 85;
    stateB = i % 128;
    String label;
    if (i % 2 != 0) {
      label = this.label;
      int trap = 10 / 0;
    } else {
      label = this.label;
    }
    return label;
  }

  public final byte[] getKeyBytes() {
    int i = stateA;
    int step = i + 83;
    stateB = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    byte[] bArr = this.keyBytes;
    i += 39;
    stateB = i % 128;
    if (i % 2 == 0) {
      return bArr;
    }
    int trap = 26 / 0;
    return bArr;
  }
}
