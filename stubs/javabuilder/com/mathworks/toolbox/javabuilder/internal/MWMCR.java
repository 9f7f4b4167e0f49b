/*
 * Stand-in for MATLAB's javabuilder library: the MATLAB Runtime, which these machines lack, is
 * replaced by GNU Octave. Each call runs the component's MATLAB function in octave-cli.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MWMCR {
  private static final NativeMCR sNativeMCR = new NativeMCR();

  private final File fExtractDirectory;
  private final MWCtfSource fCtfSource;
  private volatile boolean fDisposed;

  private MWMCR(File extractDirectory, MWCtfSource ctfSource) {
    fExtractDirectory = extractDirectory;
    fCtfSource = ctfSource;
  }

  /**
   * Creates an MCR for a component; from then on the runtime counts as initialized.
   */
  public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                  String componentName, String componentId, int[] version) {
    sNativeMCR.fInitialized = true;
    return new MWMCR(options.getExtractLocation().getDirectory(componentId), options.getCtfSource());
  }

  public static NativeMCR getNativeMCR() {
    return sNativeMCR;
  }

  public static void setHeadless(boolean headless) {
    sNativeMCR.fNoDisplay = headless;
  }

  public static void shutdown() {
    sNativeMCR.terminate();
  }

  public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature sig) {
    return rhs == null ? Collections.emptyList() : Arrays.asList(rhs);
  }

  public void dispose() {
    fDisposed = true;
  }

  /**
   * Calls the function with nargout = lhs.size() and sets its outputs into lhs: a scalar as a
   * Double, anything else as a double[].
   */
  public void invoke(List lhs, List rhs, MWFunctionSignature sig) throws MWException {
    StringBuilder outputs = new StringBuilder();
    StringBuilder save = new StringBuilder();
    for (int i = 1; i <= lhs.size(); i++) {
      outputs.append(i > 1 ? "," : "[").append('o').append(i);
      save.append("fprintf(f,'%.17g ',double(o").append(i).append("));fprintf(f,'\\n');");
    }
    File results = null;
    try {
      results = File.createTempFile("mcr", ".out");
      run(sig, (lhs.isEmpty() ? "" : outputs + "] = ") + sig.fName + "(" + inputs(rhs) + ");"
               + "f=fopen(" + quote(results.getPath()) + ",'w');" + save + "fclose(f);");
      List<String> lines = Files.readAllLines(results.toPath());
      for (int i = 0; i < lhs.size(); i++) {
        String line = lines.get(i).trim();
        double[] values = line.isEmpty() ? new double[0] : Arrays.stream(line.split(" "))
            .mapToDouble(v -> Double.parseDouble(v.replace("Inf", "Infinity"))).toArray();
        lhs.set(i, values.length == 1 ? (Object) values[0] : values);
      }
    } catch (MWException e) {
      throw e;
    } catch (Exception e) {
      throw new MWException(e.toString());
    } finally {
      if (results != null) {
        results.delete();
      }
    }
  }

  /**
   * The standalone call: the arguments go in as char arrays, and the call has no semicolon, so a
   * returned value is shown as ans = ...
   */
  public void runMain(MWFunctionSignature sig, String[] args) throws MWException {
    try {
      run(sig, sig.fName + "(" + inputs(Arrays.asList(args)) + ")");
    } catch (MWException e) {
      throw e;
    } catch (Exception e) {
      throw new MWException(e.toString());
    }
  }

  private void run(MWFunctionSignature sig, String code) throws Exception {
    if (fDisposed) {
      throw new MWException("The MCR instance of " + sig.fName + " has been disposed");
    }
    URL source = fCtfSource.getFunctionFile(sig.fName);
    if (source == null) {
      throw new MWException(sig.fName + ".m is not in the component's CTF source");
    }
    fExtractDirectory.mkdirs();
    File function = new File(fExtractDirectory, sig.fName + ".m");
    if (!source.equals(function.toURI().toURL())) {
      try (InputStream in = source.openStream()) {
        Files.copy(in, function.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    File out = File.createTempFile("mcr", ".stdout");
    File err = File.createTempFile("mcr", ".stderr");
    try {
      // history_save(false): Octave keeps no command history, which it fails to write at exit
      // where its folder is missing.
      int exit = new ProcessBuilder("octave-cli", "--quiet", "--norc", "--no-window-system", "--eval",
          "history_save(false);addpath(" + quote(fExtractDirectory.getAbsolutePath()) + ");" + code)
          .redirectOutput(out).redirectError(err).start().waitFor();
      sNativeMCR.fOut.call().write(Files.readAllBytes(out.toPath()));
      byte[] errors = Files.readAllBytes(err.toPath());
      sNativeMCR.fErr.call().write(errors);
      if (exit != 0) {
        throw new MWException(new String(errors).trim());
      }
    } finally {
      out.delete();
      err.delete();
    }
  }

  /**
   * A Number becomes a number, a String a char array, an array of numbers a row vector.
   */
  private static String inputs(List rhs) throws MWException {
    StringBuilder s = new StringBuilder();
    for (Object input : rhs) {
      s.append(s.length() > 0 ? "," : "");
      if (input instanceof String) {
        s.append(quote((String) input));
      } else if (input != null && input.getClass().isArray()) {
        s.append('[');
        for (int i = 0; i < Array.getLength(input); i++) {
          s.append(' ').append(number(Array.get(input, i)));
        }
        s.append(']');
      } else {
        s.append(number(input));
      }
    }
    return s.toString();
  }

  private static double number(Object input) throws MWException {
    if (!(input instanceof Number)) {
      throw new MWException("Input of type " + (input == null ? "null" : input.getClass().getName())
                            + " is not supported");
    }
    return ((Number) input).doubleValue();
  }

  private static String quote(String s) {
    return "'" + s.replace("'", "''") + "'";
  }
}
