package belleMex;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Utility class for creating MCRs for this component.
 * @see MWMCR
 */
public class BelleMexMCRFactory {

    /**
     * Component id
     */
    private static final String sComponentId = "fast_ApEn_559F92670A9B80BE70A969B9B69A5DD5";

    /**
     * Component name
     */
    private static final String sComponentName = "belleMex";

    /**
     * Component's default options
     */
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, 
                               new MWCtfClassLoaderSource(BelleMexMCRFactory.class)
                               );

    /**
     * Private constructor.  Users must always use the factory method.  
     * @see BelleMexMCRFactory#newInstance(MWComponentOptions)
     */
    private BelleMexMCRFactory() {
    }

    /**
     * Returns a new instance of
     * {@link com.mathworks.toolbox.javabuilder.internal.MWMCR}.  
     * 
     * <p>If {@code componentOptions} has no CTF source, the default one is used.
     * @return a new MCR instance
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException {
        // componentOptions must not be null, or a NullPointerException is thrown here.
        if (null == componentOptions.getCtfSource()) {
            // A new options object is built from the caller's one, so setCtfSource never changes
            // the caller's instance or the shared default options.
            componentOptions = new MWComponentOptions(componentOptions);
            // Only the missing CTF source is filled in from the defaults. The extract location and
            // any other settings come from the caller.
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(componentOptions, 
                                 BelleMexMCRFactory.class, 
                                 sComponentName, 
                                 sComponentId,
                                 new int[]{9,1,0}
                                 );
    }

    /**
     * Returns a new instance of
     * {@link com.mathworks.toolbox.javabuilder.internal.MWMCR}
     * using the default component options.
     * 
     * @return a new MCR instance
     */
    public static MWMCR newInstance() throws MWException {
        // The default options already carry a CTF source, so the copy branch in newInstance is
        // always skipped on this path.
        return newInstance(sDefaultComponentOptions);
    }
}
