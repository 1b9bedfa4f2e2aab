/*
 * Console front end that reads one command per line and finds, by reflection, the InControlador
 * method with that name and argument count. It converts the arguments, calls the method and prints
 * the result: a list one element per line, nothing for void methods, and a controller error as its
 * message.
 */
package edu.ub.prog2.vista;

import edu.ub.prog2.controlador.Controlador;
import edu.ub.prog2.utils.InControlador;
import java.lang.reflect.*;
import java.util.*;

/**
 * Vista de consola: cada línia és un mètode d'InControlador i els seus paràmetres, amb ';'.
 */
public class Aplicacio {

    public static void main(String[] args) throws Exception {
        InControlador controlador = new Controlador();
        Scanner entrada = new Scanner(System.in);
        while (entrada.hasNextLine()) {
            // The -1 limit keeps trailing empty fields, so "afegirAlbum;" calls afegirAlbum with
            // an empty title instead of matching no method.
            String[] parts = entrada.nextLine().split(";", -1);
            Object resultat = "Ordre desconeguda: " + parts[0];
            for (Method metode : InControlador.class.getMethods()) {
                Class<?>[] tipus = metode.getParameterTypes();
                if (metode.getName().equals(parts[0]) && tipus.length == parts.length - 1) {
                    Object[] valors = new Object[tipus.length];
                    try {
                        for (int i = 0; i < tipus.length; i++) {
                            String text = parts[i + 1];
                            // Only int and float parameters are parsed. For example,
                            // "esborrarFitxer;x" prints "Número incorrecte" followed by the
                            // parser's message.
                            valors[i] = tipus[i] == int.class ? Integer.valueOf(text)
                                    : tipus[i] == float.class ? Float.valueOf(text) : text;
                        }
                        resultat = metode.invoke(controlador, valors);
                    } catch (NumberFormatException e) {
                        resultat = "Número incorrecte: " + e.getMessage();
                    } catch (InvocationTargetException e) {
                        resultat = e.getCause().getMessage();
                    }
                }
            }
            if (resultat instanceof List<?> llista) {
                llista.forEach(System.out::println);
            } else if (resultat != null) {
                System.out.println(resultat);
            }
        }
        // Ends the JVM even while other threads are still running.
        System.exit(0);
    }
}
