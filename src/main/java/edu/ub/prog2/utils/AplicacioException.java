package edu.ub.prog2.utils;

/**
 * Excepció de l'aplicació, amb el missatge que veu l'usuari.
 */
public class AplicacioException extends Exception {

    public AplicacioException(String missatge) {
        super(missatge);
    }
}
