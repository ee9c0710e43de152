package com.lanrevo.wearenutrition.register.usecase;

import c.f.b.k;

import com.lanrevo.wearenutrition.account.data.UserRepository;

import io.c.x;

public final class ConfirmEmailUseCase {
  private final UserRepository userRepository;

  public ConfirmEmailUseCase(UserRepository userRepository) {
    k.d(userRepository, "userRepository");
    this.userRepository = userRepository;
  }

  /**
   * The repository result is passed back unchanged; hash is forwarded exactly as given.
   */
  public final x<String> execute(String hash) {
    k.d(hash, "hash");
    return this.userRepository.uploadProfilePicture(hash);
  }
}
