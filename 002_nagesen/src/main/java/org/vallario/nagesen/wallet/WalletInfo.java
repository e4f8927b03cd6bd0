/*
 * Mutable holder pairing a passphrase with a source account name; both fields start null and
 * change only through their setters.
 */
package org.vallario.nagesen.wallet;

public class WalletInfo {
  private String passphrase = null;
  private String fromAccount = null;

  public WalletInfo() {

  }

  public String getPassphrase() {
    return passphrase;
  }

  public void setPassphrase(String passphrase) {
    this.passphrase = passphrase;
  }

  public String getFromAccount() {
    return fromAccount;
  }

  public void setFromAccount(String fromAccount) {
    this.fromAccount = fromAccount;
  }
}
