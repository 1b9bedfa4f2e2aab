package edu.ub.prog2.model;

/**
 * Imatge: no té durada; el reproductor la mostra com a publicitat.
 */
public class Imatge extends FitxerMultimedia {

    public Imatge(String titol, String ruta, int amplada, int alcada) {
        super(titol, ruta, 0, ", " + amplada + "x" + alcada);
    }
}
