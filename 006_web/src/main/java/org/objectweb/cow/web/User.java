package org.objectweb.cow.web;

import java.io.Serializable;

/**
 * A user of the web application, kept in the session under "user" once logged in.
 * The role is "Enseignant" (teacher) or "Etudiant" (student).
 */
public class User implements Serializable {

  private String name;
  private String login;
  private String password;
  private String role;

  public User(String name, String login, String password, String role) {
    this.name = name;
    this.login = login;
    this.password = password;
    this.role = role;
  }

  /** True when the given password is this user's. */
  public boolean verifyPassword(String password) {
    // A null argument gives false, but a user built with a null password throws here.
    return this.password.equals(password);
  }

  public String getName() {
    return name;
  }

  public String getLogin() {
    return login;
  }

  public String getRole() {
    return role;
  }
}
