package edu.ub.prog2.model;

import java.io.Serializable;

/**
 * Fitxer de la biblioteca, amb el text dels atributs propis del seu tipus.
 */
public abstract class FitxerMultimedia implements Serializable {

    public final String ruta;
    public final float durada;
    private final String titol, atributs;

    protected FitxerMultimedia(String titol, String ruta, float durada, String atributs) {
        this.titol = titol;
        this.ruta = ruta;
        this.durada = durada;
        this.atributs = atributs;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + titol + ", " + ruta + ", " + durada + " s"
                + atributs;
    }
}
