package com.wm.adapter.sap;

import com.wm.lang.ns.NSName;

import java.io.File;

/**
 * Shared constant pool for the adapter. Every field of a Java interface is implicitly public,
 * static and final, so implementing classes and callers read these names directly. Compile-time
 * constants (string and primitive literals) are inlined into the classes that use them. After
 * changing one, recompile all dependents, or they keep the old value.
 */
public interface Constants {

    // 
    // General flags
    //
    
    boolean USE_DEBUG_CODE = true;
    
    // 
    // SAP Connect constants
    //

    String DEFAULT_SAP_USER                = "SAPUser";
    /**
     * Pairs with DEFAULT_SAP_USER and DEFAULT_SAP_USER_GROUP as the fallback identity used when no
     * user is supplied. Each installation sets it in the system property watt.sap.defaultPassword;
     * without that the fallback identity has no password.
     */
    String DEFAULT_SAP_PASSWORD            = System.getProperty("watt.sap.defaultPassword");
    String DEFAULT_SAP_USER_GROUP          = "SAPUsers";
    
    /**
     * The dollar signs around the name keep it apart from any ordinary user name. It is compared
     * as an exact string, so keep the spelling and case unchanged.
     */
    String MYSAP_SSO_USER                  = "$MYSAPSSO2$";
    
    /**
     * A single bit mask value. Further flags of this kind need distinct powers of two so they can
     * be combined with bitwise OR.
     */
    int SUB_DEFAULT                        = 0x00000001;
    
    // Document types
    int DOCTYPE_RFC                        = 0;
    /**
     * Document type codes start at zero. DOCTYPE_RFC is 0 and DOCTYPE_IDOC is 1, so they can be
     * used as indexes or switch labels.
     */
    int DOCTYPE_IDOC                       = 1;
    
    // IDoc versions
    int IDOC_VERSION_2                     = 2;
    /**
     * The IDoc version constants hold the version number itself (2 or 3), not an ordinal.
     */
    int IDOC_VERSION_3                     = 3;

    // 
    // Runtime properties
    //

    // SAP debugging
    String PROP_SAP_DEBUG_LOG              = "watt.sap.debug.log";
    String PROP_SAP_DEBUG_SESSIONLOG       = "watt.sap.debug.sessionLog";
    String PROP_SAP_DEBUG_CPIC_TRACE       = "watt.sap.debug.CPICtrace";

    // SAP Connect properties
    String PROP_SAP_JCO_RFC_TRACE          = "watt.sap.jco.rfc.trace";
    String PROP_SAP_JCO_TRACE_DIR          = "watt.sap.jco.trace.dir";
    String PROP_SAP_JCO_SESSION_TIMEOUT    = "watt.sap.jco.timeout";
    String PROP_SAP_JCO_CONNECT_TIMEOUT    = "watt.sap.jco.clientConnectTimeout";
    
    String PROP_SAP_CPIC_MAXCONV           = "watt.sap.cpic.maxconv";
    
    String PROP_SAP_CPIC_CA_PERIOD         = "watt.sap.rfc.cpic.ka.period";
    String PROP_SAP_CPIC_CA_TIMEOUT        = "watt.sap.rfc.cpic.ka.timeout";
    String PROP_SAP_CPIC_PONG_TIMEOUT      = "watt.sap.rfc.cpic.pong.timeout";
    
    String PROP_SAP_MAX_RFC_CALL_DURATION  = "watt.sap.rfc.callDuration";
    
    /**
     * The repository timeout and timeout-check period are separate keys. One sets how long an
     * entry lives, the other how often that is checked.
     */
    String PROP_SAP_REPO_TIMEOUT           = "watt.sap.repo.timeout";          // repository properties
    String PROP_SAP_REPO_TIMEOUT_CHECK     = "watt.sap.repo.timeoutCheckPeriod";          // repository properties
    
    String PROP_SAP_REPO_MAX_POOLED_CONNECTIONS   = "watt.sap.repo.maxPooledConnections";      // repository properties
    String PROP_SAP_REPO_MAX_WAIT_FOR_POOL        = "watt.sap.repo.maxWaitForPool";           // repository properties
    
    
    String PROP_SAP_REPO_CHECK_INTERVAL    = "watt.sap.repo.check.interval";
    
    // Listener properties
    String PROP_SAP_LISTENER_CHECK         = "watt.sap.listener.checkTime";
    String PROP_SAP_LISTENER_RESPONSETIME  = "watt.sap.listener.responseTime";
    String PROP_SAP_LISTENER_SESSION_TIMEOUT = "watt.sap.listener.session.timeout";
    /**
     * Listener start and stop timeouts are also listed in SAP_CONFIG_PROPS_IN_WMIO. Any key added
     * or removed here may also need updating in that list.
     */
    String PROP_SAP_LISTENER_START_TIMEOUT = "watt.sap.listener.start.timeout";        // -> Listener
    String PROP_SAP_LISTENER_STOP_TIMEOUT  = "watt.sap.listener.stop.timeout";         // -> Listener
    String PROP_SAP_LISTENER_SYNC_STARTUP  = "watt.sap.listener.sync.startup"; 	       // -> Listener
    
    // Outbound properties
    String PROP_SAP_FAST_TID_CREATION      = "watt.sap.fastTIDCreation";
    String PROP_SAP_HOSTFILE_PURGE_PERIOD  = "watt.sap.hostfile.purgePeriod";
    String PROP_SAP_ALWAYS_USE_DEFAULT_USER = "watt.sap.defaultUser";          // -> always use default user
    
    // IS Adapter PROPERTIES
    String PROP_SAP_XML_PRETTY             = "watt.sap.xml.prettyPrint";
    String PROP_SAP_IDOCXML_ESCAPING       = "watt.sap.idocxml.escaping";
    String PROP_SAP_RFCXML_VERSION         = "watt.sap.rfcxml.version";
    
    // SNC PROPERTIES
    String PROP_SAP_SNCLIB                 = "watt.sap.snclibpath";
    
    // Monitoring properties
    String PROP_SAP_THROUGHPUT             = "watt.sap.throughput";
    String PROP_SAP_MONITOR_SWITCH         = "watt.sap.monitor";
    
    
    // XTN adapter properties
    String PROP_SAP_XTN_FILESTORE_THREADS  = "watt.sap.xtn.fileStore.threads";
    String PROP_SAP_XTN_FAST_ASYNC_MODE    = "watt.sap.xtn.fastAsyncMode";
    String PROP_SAP_XTN_CACHE_FLUSH_PERIOD = "watt.sap.xtn.cacheFlushPeriod";
    String PROP_SAP_XTN_CACHE_TIME_TO_LIVE = "watt.sap.xtn.cacheTimeToLive";
    /**
     * Used together with ALLOW_FILESTORE_AS_FALLBACK, which names the connection setting on the
     * same subject.
     */
    String PROP_SAP_XTN_FALLBACK           = "watt.sap.xtn.fallback";
    
    String PROP_SAP_XTN_USE_SQL            = "watt.sap.xtn.useSQL";

    // SQL transaction store connection parameters
    String PROP_SAP_XTN_SQL                = "watt.sap.xtn.sql";
    String PROP_SAP_XTN_SQL_USER           = "watt.sap.xtn.sql_user";
    /**
     * Property key only. The key string carries no password value.
     */
    String PROP_SAP_XTN_SQL_PASSWD         = "watt.sap.xtn.sql_passwd";
    String PROP_SAP_XTN_SQL_MAX_CONN       = "watt.sap.xtn.sql_maxconn";
    String PROP_SAP_XTN_SQL_TIMEOUT        = "watt.sap.xtn.sql_timeout";
    String PROP_SAP_XTN_SQL_SHARED         = "watt.sap.xtn.sql_shared";
        
    String PROP_SAP_XTN_CTS_TIMEOUT        = "watt.sap.xtn.cts.timeout";
    String PROP_SAP_XTN_CTS_TXSTORE        = "watt.sap.xtn.cts.txstore";
    
    // INVOKE RETRY COUNT
    String PROP_SAP_INVOKE_RETRYCOUNT      = "watt.sap.invoke.retryCount";
    
    
    // ACL set used in the adapter
    String PROP_SAP_ACLSET                 = "watt.sap.aclset";
    
    // systat partnernumber
    String PROP_SAP_SYSTAT01_PARTNERNUMBER = "watt.sap.systat01.partnerNumber";
    String PROP_SAP_SYSTAT_IDOC_LIMIT      = "watt.sap.systat01.idocLimit";
    
    // Property to get a client alias to the SLD
    String PROP_SAP_SLD_ALIAS              = "watt.sap.sld.alias";
    
    // Property to set compatibility settings for older adapter versions
    String PROP_SAP_COMPATIBILITY          = "watt.sap.compatibility";
    // Property to ignore the case of CIMTYP
    String PROP_SAP_IGNORE_CIMTYP          = "watt.sap.ignoreCIMTYP";
    
    /**
     * The key keeps its mixed case ("RFC", "use46WrapperTypes"). Property lookups are
     * case-sensitive, so write it exactly as shown.
     */
    String PROP_SAP_RFC_USE_46_WRAPPER_TYPES= "watt.sap.RFC.use46WrapperTypes";
    
    String PROP_SAP_IDOC_USE_PARTNER_PROF_REL= "watt.sap.idoc.usePartnerProfileRelease";
    String PROP_SAP_IDOC_IGNORE_RELEASE    = "watt.sap.idoc.ignoreIDocRelease";
    String PROP_SAP_IDOC_KEEP_EMPTY_SEGMENTS = "watt.sap.idoc.keepEmptySegments";
    String PROP_SAP_IDOC_FILTER_FIELDS     = "watt.sap.notification.filterIDocFields";

    String PROP_SAP_RECTYPE_PREFIX         = "watt.sap.rectype.prefix";
    /**
     * The identifier is spelled "COORECTION", but the key string reads
     * "ISODateTimeFormatCorrection". Callers must use the identifier as written.
     */
    String PROP_SAP_IDOC_ISO_FORMAT_COORECTION = "watt.sap.idoc.ISODateTimeFormatCorrection";
    
    String PROP_SAP_SLD_SETTING            = "watt.sap.SLDSetting"; 
    
    String PROP_SAP_STRICT_DEF_USER_CHECK  = "watt.sap.strictDefaultUserCheck";
    
    // System wide properties that are overridden in WMIO
    String PROP_SAP_CONN_EXPIRE            = "watt.sap.conn.expireTime"; // overridden in WMIO
    String PROP_SAP_CONN_POOLABLE          = "watt.sap.pool.enabled";    // overridden in WMIO
    String PROP_SAP_MIN_POOLSIZE           = "watt.sap.poolsize.min";    // overridden in WMIO
    String PROP_SAP_MAX_POOLSIZE           = "watt.sap.poolsize.max";    // overridden in WMIO
    String PROP_SAP_STORE_MSG_BODY         = "watt.sap.storeMsgBody";    // overridden in WMIO
    String PROP_SAP_LOG_XTN_STATUS         = "watt.sap.logTransactionStatus"; // overridden in WMIO

    //IO Specific system wide adapter properties
    String PROP_SAP_LISTENER_THREADS       = "watt.sap.listener.threads";// overridden in WMIO

    // Router access properties
    String PROP_SAP_USE_SAPROUTER          = "watt.sap.use.saprouter";
    /**
     * The local router password key sits next to the host key. Both are listed in
     * SAP_CONFIG_PROPS_IN_WMIO.
     */
    String PROP_SAP_LOCAL_SAPROUTER        = "watt.sap.local.saprouter";
    String PROP_SAP_LOCAL_SAPROUTER_PWD    = "watt.sap.local.saprouter.pwd";
    String PROP_SAP_REMOTE_SAPROUTER       = "watt.sap.remote.saprouter";
    
    // Server settings for IO slots
    String PROP_SERVER_IN_ORIGIN           = "watt.server.inOrigin";

    // System wide properties that are overridden in WMIO
    String[] SAP_CONFIG_PROPS_IN_WMIO = {
                                          PROP_SAP_DEBUG_LOG
                                        , PROP_SAP_CONN_EXPIRE
                                        , PROP_SAP_CONN_POOLABLE
                                        , PROP_SAP_MIN_POOLSIZE
                                        , PROP_SAP_MAX_POOLSIZE
                                        , PROP_SAP_LISTENER_THREADS
                                        , PROP_SAP_LISTENER_START_TIMEOUT
                                        , PROP_SAP_LISTENER_STOP_TIMEOUT
                                        , PROP_SAP_JCO_SESSION_TIMEOUT
                                        , PROP_SAP_JCO_CONNECT_TIMEOUT
                                        , PROP_SAP_REPO_TIMEOUT
                                        , PROP_SAP_CPIC_MAXCONV
                                        , PROP_SAP_CPIC_CA_PERIOD
                                        , PROP_SAP_CPIC_CA_TIMEOUT
                                        , PROP_SAP_CPIC_PONG_TIMEOUT
                                        , PROP_SAP_DEBUG_CPIC_TRACE
                                        , PROP_SAP_REMOTE_SAPROUTER
                                        , PROP_SAP_LOCAL_SAPROUTER_PWD 
                                        , PROP_SAP_LOCAL_SAPROUTER
                                        , PROP_SAP_USE_SAPROUTER
                                        , PROP_SAP_XTN_SQL_TIMEOUT
                                        , PROP_SAP_XTN_SQL_SHARED
                                        , PROP_SAP_STRICT_DEF_USER_CHECK
                                        , PROP_SAP_SNCLIB
                                        , PROP_SAP_FAST_TID_CREATION
                                        , PROP_SAP_STORE_MSG_BODY
                                        , PROP_SAP_LOG_XTN_STATUS
                                        , PROP_SAP_REPO_CHECK_INTERVAL
                                       };

    // WMIO default values
    int WMIO_DEFAULT_CONN_EXPIRE           = 90000;
    /**
     * WMIO pool size defaults: min 1, max 5. Keep min no greater than max if either is changed.
     */
    int WMIO_DEFAULT_MIN_POOLSIZE          = 1;
    int WMIO_DEFAULT_MAX_POOLSIZE          = 5;
    int WMIO_DEFAULT_LISTENER_THREADS      = 3;
    /**
     * Paired with PROP_SAP_XTN_SQL_TIMEOUT in SAP_CONFIG_PROPS_IN_WMIO.
     */
    int WMIO_DEFAULT_XTN_SQL_TIMEOUT       = 1000;
    
    // Default values for system port <-> router port distinction
    String DEFAULT_LOCAL_ROUTER_HOST         = "10.6.0.4";
    /**
     * Ports are kept as strings, like the hosts, so they can be concatenated into router strings
     * without conversion. The remote default is one above the local default: 3299 vs 3298.
     */
    String DEFAULT_LOCAL_ROUTER_PORT         = "3298";
    String DEFAULT_REMOTE_ROUTER_HOST        = "203.0.113.10";
    String DEFAULT_REMOTE_ROUTER_PORT        = "3299";
    
    String WMIO_DEFAULT_STAGE_ID           = "stage00"; // Default stage id for the container environment
    /**
     * Boolean container defaults are stored as the strings "true"/"false", matching how property
     * values are read back as text.
     */
    String WMIO_DEFAULT_USE_POOLING        = "true";
    String WMIO_DEFAULT_USE_SAPROUTER      = "true";
    String WMIO_DEFAULT_XTN_SQL_SHARED     = "true";
    String WMIO_DEFAULT_STRICT_DEF_USER_CHECK = "true";
    String WMIO_DEFAULT_FAST_TID_CREATION  = "true";
    String WMIO_DEFAULT_DEBUG_LOG          = "true";
    String WMIO_DEFAULT_STORE_MSG_BODY     = "true";
    String WMIO_DEFAULT_LOG_XTN_STATUS     = "true";
    
    /**
     * Tenant identifiers are recognised by this exact prefix.
     */
    String WMIO_TENANT_PREFIX              = "fld_";
    
    // Project key part. Note the trailing "."
    String WMIO_PROJECT_KEY                = "projects.";
    /**
     * Derived from WMIO_PROJECT_KEY, which includes the trailing ".". "projects." has length 9, so
     * the project segment of a key begins 9 characters after the match position. Changing the key
     * text changes this length automatically.
     */
    int WMIO_PROJECT_KEY_LENGTH            = WMIO_PROJECT_KEY.length();
    /**
     * A fixed start offset for the search for WMIO_PROJECT_KEY within a longer key. It does not
     * track changes to other constants, so adjust it by hand if the key layout changes.
     */
    int WMIO_PROJECT_KEY_SEARCH_START_POS  = 14;
        
    // JCO Property names
    String PROP_JCO_SNCLIB                = "jco.middleware.snc_lib"; 
    /**
     * Names in the "jco." and "jrfc." namespaces are passed through as SAP JCo property keys. They
     * must match what JCo expects, not the adapter's own "watt.sap." keys.
     */
    String PROP_JCO_CLIENT_TYPE           = "jco.client.type";
    String PROP_JCO_CLIENT_TPNAME         = "jco.client.tpname";         // RFC Program Id
    String PROP_JCO_CLIENT_DEST           = "jco.client.dest";           // RFC Destination
    String PROP_JCO_CLIENT_CLIENT         = "jco.client.client";         // R/3 Client
    String PROP_JCO_CLIENT_USER           = "jco.client.user";
    String PROP_JCO_CLIENT_PASSWD         = "jco.client.passwd";
    String PROP_JCO_CLIENT_LANG           = "jco.client.lang";
    String PROP_JCO_CLIENT_SNC_MODE       = "jco.client.snc_mode";
    String PROP_JCO_CLIENT_SNC_PARTNERNAME= "jco.client.snc_partnername";
    String PROP_JCO_CLIENT_SNC_MYNAME     = "jco.client.snc_myname";
    String PROP_JCO_CLIENT_SNC_QOP        = "jco.client.snc_qop";
    String PROP_JCO_CLIENT_LCHECK         = "jco.client.lcheck";         // RFC logon check at logon (Connection test)
    
    String PROP_JCO_TRACE_PATH            = "jco.trace_path";            // JCo trace path
                
    /**
     * This trace key uses the "jrfc." prefix, unlike the "jco." keys around it. Keep the prefix
     * when editing.
     */
    String PROP_JCO_RFC_TRACE             = "jrfc.trace";                // RFC trace switch
    String PROP_JCO_RFC_TRACE_PATH        = "jrfc.trace_path";           // Target path for the RFC trace
                
    String PROP_JCO_CPIC_MAXCONV          = "jco.cpic_maxconv";          // RFC conversations (open) in max
    
    // 
    // Adapter Connection Properties
    //

    String CC_TENANT_ID               = "TENANT_ID";

    /**
     * The connection property names do not match the constant names. The local router host is
     * stored under "SAPROUTER_ENDPOINT" and the remote one under "SAPROUTER_CUSTOMER". Saved
     * connections depend on these strings.
     */
    String LOCAL_SAPROUTER_HOST       = "SAPROUTER_ENDPOINT";
    String REMOTE_SAPROUTER_HOST      = "SAPROUTER_CUSTOMER";
    String USE_SAPROUTER              = "USE_SAPROUTER";


    // Container runtime info for generic connections
	String ENV_IS_IN_CONTAINER        = "IN_CONTAINER";
	
	// Endpoint type
	String ENV_IS_IN_WMIO             = "IN_WMIO";
	
	// Flag to allow the file store as fallback
	String ALLOW_FILESTORE_AS_FALLBACK= "ALLOW_FS_FALLBACK";

	// Function alias of the transaction store
	String SAP_TXSTORE_FUNC_ALIAS     = "SAPTxStore";

    //
    // Names of processing steps
    //
    String CN_CLIENT_LOGON                 = "client.logon";
    /**
     * Processing step names form a dotted hierarchy: area, then sub-step, such as "client.logon"
     * and "client.logon.snc". Any code that groups steps by prefix relies on this structure.
     */
    String CN_CLIENT_LOGONSNC              = "client.logon.snc";
    String CN_CLIENT_EXECUTE               = "client.execute";
    String CN_CLIENT_MARSHALLING           = "client.marshalling";
    /**
     * The identifier is spelled "UNMARCHALLING", but the value is "client.unmarshalling". Use the
     * identifier as written.
     */
    String CN_CLIENT_UNMARCHALLING         = "client.unmarshalling";
    String CN_CLIENT_INVOKE                = "client.invoke";
    String CN_CLIENT_INVOKETRANSACTION     = "client.invokeTransaction";
    String CN_CLIENT_SENDIDOC              = "client.sendIDoc";
    String CN_CLIENT_SENDIDOCLISTS         = "client.sendIDocLists";
    String CN_CLIENT_CONFIRMTID            = "client.confirmTID";
    String CN_CLIENT_CREATETID             = "client.createTID";
    String CN_CLIENT_PING                  = "client.ping";
    String CN_CLIENT_GETATTRIBUTES         = "client.getAttributes";
    String CN_AS_EXECUTE                   = "adapterService.execute";
    String CN_CH_DECODE                    = "contentHandler.decode";
    String CN_CH_ENCODE                    = "contentHandler.encode";
    String CN_CH_IDOCXML                   = "contentHandler.iDocXML";
    String CN_CH_BXML                      = "contentHandler.bXML";
    String CN_CH_RFCXML                    = "contentHandler.rfcXML";
    String CN_LISTENER_RFC_EXECUTE         = "listener.rfc.execute";
    String CN_LISTENER_RFC_MARSHALLING     = "listener.rfc.marshalling";
    /**
     * Same spelling as CN_CLIENT_UNMARCHALLING: the identifier reads "UNMARCHALLING", the value
     * reads "unmarshalling".
     */
    String CN_LISTENER_RFC_UNMARCHALLING   = "listener.rfc.unmarshalling";
    String CN_LISTENER_RFC_HANDLEREQUEST   = "listener.rfc.handleRequest";
    String CN_LISTENER_IDOC_EXECUTE        = "listener.idoc.execute";
    String CN_LISTENER_IDOC_HANDLEREQUEST  = "listener.idoc.handleRequest";
    String CN_TP_INBOUND                   = "transport.inbound";
    String CN_TP_INBOUND_ROUTE             = "transport.inbound.route";
    String CN_TP_INBOUND_DIRECTINVOKE      = "transport.inbound.directInvoke";
    String CN_TP_INBOUND_CONFIRM           = "transport.inbound.confirm";
    String CN_TP_INBOUND_ROUTINGINFO       = "transport.inbound.routingInfo";
    String CN_TP_INBOUND_ENCODE            = "transport.inbound.encode";
    String CN_TP_OUTBOUND                  = "transport.outbound";
    String CN_TP_OUTBOUND_REQUEST_ENCODE   = "transport.outbound.request.encode";
    String CN_TP_OUTBOUND_REQUEST_POST     = "transport.outbound.request.post";
    String CN_TP_OUTBOUND_REPLY_DECODE     = "transport.outbound.reply.decode";
    String CN_AN_PUBLISH                   = "notify.publish";
    String CN_AN_INVOKESERVICE             = "notify.invokeService";

    //
    // BAM properties and defaults
    //
    String PROP_BAM_PACKAGE                = "watt.sap.bam.package";
    String PROP_BAM_HOSTNAME               = "watt.sap.bam.hostname";
    String PROP_BAM_CLIENT                 = "watt.sap.bam.client";
    String PROP_BAM_SYSTEMID               = "watt.sap.bam.systemId";
    String PROP_BAM_SYSTEMNUMBER           = "watt.sap.bam.systemNumber";
    String PROP_BAM_DEBUG                  = "watt.sap.bam.debug";

    String WMSAPBAM_DEFAULT_HOSTNAME       = "localhost";
    String WMSAPBAM_DEFAULT_SYSTEMID       = "XXX";
    String WMSAPBAM_DEFAULT_CLIENT         = "900";
    String WMSAPBAM_DEFAULT_SYSTEMNUMBER   = "00";
    String WMSAPBAM_ALIAS                  = "WmBEM";
    String WMSAPBAM_FILE_CNF               = "bem.cnf";
    String WMSAPBAM_FILE_SETUP             = "bem_setup.cnf";
    String WMSAPBAM_NS_FOLDER_WM           = "wm.sap.bem";
    String WMSAPBAM_NS_FOLDER_SAMPLE       = "sample.sap.bem";
    String WMSAPBAM_NS_FOLDER_APPL         = "app.sap.bem";
    String WMSAPBAM_NS_FOLDER_ADMIN        = "wm.sap.bem.Admin";
    String WMSAPBAM_NS_FOLDER_SAMPLE_CORRELATE = "sample.sap.bem.Correlate";
    String WMSAPBAM_NS_FOLDER_APPL_RFC_LS  = "app.sap.bem.rfc.server";
    String WMSAPBAM_NS_FOLDER_APPL_RFC_CS  = "app.sap.bem.rfc.client";
    String WMPRT_NS_FOLDER_PUB             = "pub.prt";
    String WMPRT_NS_FOLDER_CORRELATE       = "pub.prt.correlate";
    String WMIS_NS_FOLDER_PACKAGES         = "wm.server.packages";
    /**
     * Built from separate folder and node names. The NSNAME_* constants further down use the
     * single "folder:node" form of NSName.create instead. Both describe a namespace node.
     */
    NSName NSNAME_WMPRT_DELETECORRELATION  = NSName.create("pub.prt.correlate", "deleteCorrelation");

    // Common strings
    String STRING_EMPTY                    = "";
    String STRING_SPACE                    = " ";
    String STRING_X                        = "X";
    String SLASH                           = "/";
    /**
     * Written without a hyphen. Where it is passed as a Java charset name, "UTF8" is accepted as
     * an alias of UTF-8.
     */
    String UTF8                            = "UTF8";
    String DEFAULT_PACKAGE_NAME            = "Default";

    //
    // Product, package and file names
    //
    String WMSAP_PRODUCT_NAME_SHORT        = "Adapter for SAP";
    String WMSAP_PRODUCT_NAME_LONG         = "webMethods Adapter for SAP";
    String WMSAP_PACKAGE_NAME              = "WmSAP";
    String WMSAP_PLUGIN_NAME               = "WmSAPPlugin";
    String WMSAP_COMPONENT                 = "SAP";
    /**
     * The help topic name is appended to this base, so it ends with "topic=".
     */
    String WMSAP_BASE_HELPURL              = "/WmSAP/doc/OnlineHelp/wwhelp/wwhimpl/js/html/wwhelp.htm?context=Help&topic=";
    String WMSAP_JCA_VERSION               = "1.0";
    /**
     * Built with File.separator so the path matches the host OS. On Unix it gives
     * "packages/WmSAP/", and on Windows "packages\WmSAP\". Each directory constant ends with a
     * separator, so append file names directly without adding one.
     */
    String WMSAP_DIR_PACKAGE               = "packages" + File.separator + "WmSAP" + File.separator;
    /**
     * Built from WMSAP_DIR_PACKAGE. For example, "packages/WmSAP/templates/" on Unix.
     */
    String WMSAP_DIR_TEMPLATES             = WMSAP_DIR_PACKAGE + "templates" + File.separator;
    String WMSAP_DIR_LOGS                  = WMSAP_DIR_PACKAGE + "logs" + File.separator;
    String WMSAP_DIR_CONFIG                = WMSAP_DIR_PACKAGE + "config" + File.separator;
    /**
     * The transaction store directory. WMSAP_XTN_FILE ("xtn.log") is the file name used with it.
     */
    String WMSAP_DIR_XTN                   = WMSAP_DIR_PACKAGE + "txStore" + File.separator;
    String WMSAP_FILE_CNF                  = "sld.cnf";
    String WMSAP_FILE_README               = "readme.txt";
    String WMSAP_XTN_FILE                  = "xtn.log";
    String WMSAP_CLUSTER_STORE             = "SAPGroupStore";

    //
    // Own "JCAAdapterExceptions"
    //

    // SAP error codes, which are in the range of 102..127
    int JCO_ERROR_COMMUNICATION            = 102;
    int JCO_ERROR_APPLICATION_EXCEPTION    = 105;
    int JCO_ERROR_STATE_BUSY               = 110;
    int JCO_ERROR_FUNCTION_NOT_FOUND       = 123;
    int JCO_ERROR_ABAP_EXCEPTION           = 126;
    int JCO_ERROR_FIELD_NOT_FOUND          = 127;
    int JCO_ERROR_CONVERSION               =  122;
    int JCO_ERROR_LOGON_FAILURE            = 103;
    int JCO_ERROR_NULL_HANDLE              = 121;
    int JCO_ERROR_SYSTEM_FAILURE           = 104;
    


    // 
    // Connection node management
    //

    // Adapter specific major error codes
    int WMSAP_MAJOR_CODE                   = 100;
    int WMSAP_FIRST_UNASSIGNED_MAJOR_CODE  = 141;

    // Date formats
    String DEFAULT_DATE_FORMAT             = "yyyy-MM-dd HH:mm:ss.SSS z";
    String DEFAULT_DATE_FORMAT2            = "yyyy-MM-dd HH:mm:ss z";

    /**
     * The maximum transaction ID length (24) and unit ID length (32) differ. Check or pad against
     * the right one.
     */
    int MAX_TID_LENGTH                     = 24;
    int UNIT_ID_LENGTH                     = 32;

    // Transaction related
    int ACTION_UNDEFINED                   = 0;
    int ACTION_EXECUTE                     = 1;
    int ACTION_ROLLBACK                    = 2;
    int ACTION_COMMIT                      = 3;
    int ACTION_CONFIRM                     = 4;

    // Transaction states
    int STATE_UNDEFINED                    = -1;
    int STATE_CREATED                      = 0;
    int STATE_EXECUTED                     = 1;
    int STATE_COMMITTED                    = 2;
    int STATE_ROLLEDBACK                   = 3;
    int STATE_CONFIRMED                    = 4;

    /**
     * Display text for STATE_UNDEFINED (-1).
     */
    String STATE_STR_UNDEFINED             = "Undefined";
    String STATE_STR_CREATED               = "Created";
    String STATE_STR_EXECUTED              = "Executed";
    String STATE_STR_COMMITTED             = "Committed";
    String STATE_STR_ROLLEDBACK            = "Rolledback";
    String STATE_STR_CONFIRMED             = "Confirmed";

    String WMSAP_PLUGIN_GIF_SAPDOCTYPE     = "sapDocumentType.gif";

    /**
     * Names of SAP function modules and structures, used as literal lookup keys on the SAP side.
     * Keep them in upper case exactly as written.
     */
    String ALE_BAPI_INTERFACE              = "ALE_BAPI_INTERFACE";
    String BAPI_ALE_INTERFACE              = "BAPI_ALE_INTERFACE";
    String SBF_BAPID                       = "SBF_BAPID";
    String SBF_OBJID                       = "SBF_OBJID";
    String SWCONT                          = "SWCONT";
    String SWOTIP                          = "SWOTIP";
    String SWOTFIND                        = "SWOTFIND";
    String SWOTMETHOD                      = "SWOTMETHOD";
    String SWOTLV                          = "SWOTLV";
    String SWOTLQ                          = "SWOTLQ";
    String ALE_ASYNC_IDOC_TO_BAPI          = "ALE_ASYNC_IDOC_TO_BAPI";
    String ALE_ASYNC_BAPI_TO_IDOC          = "ALE_ASYNC_BAPI_TO_IDOC";
    String BAPI_TRANSACTION_ROLLBACK       = "BAPI_TRANSACTION_ROLLBACK";
    String BAPI_TRANSACTION_COMMIT         = "BAPI_TRANSACTION_COMMIT";
    
    String RFCPING                         = "RFCPING";
    // Function to check rfc destinations
    String RFC_DEST_CHECK                  = "/SDF/RFC_CHECK";
    String RFC_SYSTEM_INFO                 = "RFC_SYSTEM_INFO";
    // Retrieving Business Information
    String SBF_QUERY_API_METHODS		   = "SBF_QUERY_API_METHODS";
    String SWO_QUERY_OBJTYPES              = "SWO_QUERY_OBJTYPES";
    String SWO_QUERY_SUPERTYPES            = "SWO_QUERY_SUPERTYPES";
    String SWO_QUERY_SUBTYPES              = "SWO_QUERY_SUBTYPES";
    String SWO_QUERY_API_METHODS           = "SWO_QUERY_API_METHODS";
    String SWO_QUERY_OBJTYPE_INFO          = "SWO_QUERY_OBJTYPE_INFO";
    
    String IDOC_DATE_TIME_GET               = "IDOC_DATE_TIME_GET";
    String IDOC_INBOUND_ASYNCHRONOUS        = "IDOC_INBOUND_ASYNCHRONOUS";
    String INBOUND_IDOC_PROCESS             = "INBOUND_IDOC_PROCESS";
    String SWW_WI_CREATE_VIA_EVENT          = "SWW_WI_CREATE_VIA_EVENT";
    
    String SWE_EVENT_REC_TYPE_READ	        = "SWE_EVENT_REC_TYPE_READ";
	String SWE_EVENT_REC_TYPE_DISABLE	    = "SWE_EVENT_REC_TYPE_DISABLE";
	String SWE_EVENT_REC_TYPE_ENABLE	    = "SWE_EVENT_REC_TYPE_ENABLE";
	String SWE_EVENT_REC_TYPE_DELETE	    = "SWE_EVENT_REC_TYPE_DELETE";
	String SWE_EVENT_REC_TYPE_ENTER 	    = "SWE_EVENT_REC_TYPE_ENTER";

    String TASK_CHECK_AUTHORITY             = "TASK_CHECK_AUTHORITY";
    
    String WM_PUSH_EVENT                    = "WM_PUSH_EVENT";

    //
    // Namespace folders
    //
    String WMSAP_NS_FOLDER_SAMPLE_IDOC     = "sample.sap.idoc";
    String WMSAP_NS_FOLDER_WM              = "wm.sap";
    String WMSAP_NS_FOLDER_PUB             = "pub.sap";
    String WMSAP_NS_FOLDER_MIGRATE         = "app.sap";
    String WMSAP_NS_FOLDER_ADMIN           = "wm.sap.Admin";
    String WMSAP_NS_FOLDER_UTIL            = "wm.sap.Util";
    String WMSAP_NS_FOLDER_DEV             = "wm.sap.Dev";
    String WMSAP_NS_FOLDER_RM_TXSTORE      = "wm.sap.RemoteTxStore";
    String WMSAP_NS_FOLDER_INTERNAL        = "wm.sap.internal";
    String WMSAP_NS_FOLDER_INTERNAL_CS     = "wm.sap.internal.cs";
    String WMSAP_NS_FOLDER_INTERNAL_LS     = "wm.sap.internal.ls";
    String WMSAP_NS_FOLDER_MIGRATE_CS      = "app.sap.connection";
    String WMSAP_NS_FOLDER_MIGRATE_LS      = "app.sap.listener";
    String WMSAP_NS_FOLDER_CLIENT          = "pub.sap.client";
    String WMSAP_NS_FOLDER_MONITOR_IDOC    = "pub.sap.monitor.idoc";
    String WMSAP_NS_FOLDER_TRANSPORT_RFC   = "pub.sap.transport.RFC";
    String WMSAP_NS_FOLDER_TRANSPORT_BAPI  = "pub.sap.transport.BAPI";
    String WMSAP_NS_FOLDER_TRANSPORT_ALE   = "pub.sap.transport.ALE";
    String WMSAP_NS_FOLDER_TRANSPORT_XML   = "pub.sap.transport.XML";
    String WMSAP_NS_FOLDER_TRANSPORT_IS    = "pub.sap.transport.IS";

    // Services to create and update adapter nodes
    NSName NSNAME_CONNECTION_CREATE_NODE   = NSName.create("wm.art.dev.connection:createConnectionNode");
    NSName NSNAME_CONNECTION_UPDATE_NODE   = NSName.create("wm.art.dev.connection:updateConnectionNode");
    NSName NSNAME_LISTENER_CREATE_NODE     = NSName.create("wm.art.dev.listener:createListenerNode");
    NSName NSNAME_LISTENER_UPDATE_NODE     = NSName.create("wm.art.dev.listener:updateListenerNode");
    NSName NSNAME_AS_CREATE_NODE           = NSName.create("wm.art.dev.service:createAdapterServiceNode");
    NSName NSNAME_AS_UPDATE_NODE           = NSName.create("wm.art.dev.service:updateAdapterServiceNode");
    NSName NSNAME_AN_CREATE_NODE           = NSName.create("wm.art.dev.notification:createListenerNotificationNode");
    NSName NSNAME_AN_UPDATE_NODE           = NSName.create("wm.art.dev.notification:updateListenerNotificationNode");

    /**
     * Coupling mode values. COUPLING_UNDEFINED is the value when no coupling is set.
     */
    String COUPLING_UNDEFINED              = "undefined";
    String COUPLING_REMOTEEVENT            = "remoteEvent";

    /**
     * "Unknown" fills in sender, receiver and message type when none is supplied.
     */
    String WMSAP_DEFAULT_SENDER            = "Unknown";
    String WMSAP_DEFAULT_RECEIVER          = "Unknown";
    String WMSAP_DEFAULT_MSGTYPE           = "Unknown";
    /**
     * Wildcard that matches any value in routing keys.
     */
    String WMSAP_WILDCARD_SYMBOL           = "*";

    String WMSAP_NS_ROUTING_LISTENER_NAME  = "routingListener";
    /**
     * Fully qualified "folder:node" names, under the WMSAP_NS_FOLDER_INTERNAL_CS/_LS folders
     * defined above.
     */
    String WMSAP_NS_EMPTY_CONNECTION       = "wm.sap.internal.cs:emptyConnection";
    String WMSAP_NS_ROUTING_LISTENER       = "wm.sap.internal.ls:routingListener";

    /**
     * Record type codes are bytes: 0 for local, 1 for remote.
     */
    byte WMSAP_RECTYPE_LOCAL               = 0;
    byte WMSAP_RECTYPE_REMOTE              = 1;

    // BDoc defaults
    String BDOC_DEFAULT_RECIPIENT          = "SAPSYS0001";
    String BDOC_DEFAULT_SENDER             = "SAPADA0001";
    String BDOC_LOGICAL_SYSTEM             = "LS";
    String BDOC_LOGICAL_SYSTEM_ALIAS1      = "LOGSYS";
    String BDOC_ADDRESS_TYPE_LOGSYS        = "LogSys";
    String BDOC_MODE_ASYNC                 = "asynchronous";
    String BDOC_MODE_SYNC                  = "synchronous";

    String VALUE_EVT_NAME_INPUTFINISHED    = "inputFinished";
    String VALUE_EVT_NAME_INPUTERROROCCURRED = "inputErrorOccurred";

    // 
    // Service, Listener and TCPConnection naming strategy for the default connection node subtree
    //

    String WMSAP_SERVICE_KEY_NONE          = "$none";
    String WMSAP_SERVICE_KEY_DEFAULT       = "$default";
    String WMSAP_SERVICE_KEY_XML           = "$xml";           // Key for submitting IData as XML
    
    String WMSAP_SERVICE_KEY_SNC           = "SNC";
    String WMSAP_SERVICE_KEY_BASIC         = "Basic";
    String WMSAP_SERVICE_KEY_GRANTED       = "Granted";


    //
    // SBC connector specific service header key 
    //
    String WMSAP_SBCHEADER_TRANSPORT       = "transport";
    String WMSAP_SBCHEADER_SERVER          = "server";


    // 
    // IData field names
    //
    String WMSAP_FIELD_NAME_ENV              = "_env";     
    /**
     * Field names starting with "$" are the adapter's control fields in IData pipelines, kept
     * separate from business field names.
     */
    String WMSAP_FIELD_NAME_TRACKID          = "trackId";
    String WMSAP_FIELD_NAME_TID              = "$tid";
    String WMSAP_FIELD_NAME_ACTION           = "$action";
    String WMSAP_FIELD_NAME_QUEUENAME        = "$queueName";
    String WMSAP_FIELD_NAME_CLIENT           = "$client";
    String WMSAP_FIELD_NAME_USER             = "$user";
    String WMSAP_FIELD_NAME_PASS             = "$pass";
    String WMSAP_FIELD_NAME_LANGUAGE         = "$language";
    String WMSAP_FIELD_NAME_RUNTIME          = "$runtime";
    String WMSAP_FIELD_NAME_RFCNAME          = "$rfcname";
    String WMSAP_FIELD_NAME_RFCTIME          = "$rfctime";
    String WMSAP_FIELD_NAME_ENCODING         = "$encoding";
    String WMSAP_FIELD_NAME_ENVELOPE         = "$envelope";
    String WMSAP_FIELD_NAME_FILEDATA         = "$filedata";
    String WMSAP_FIELD_NAME_CALL             = "$call";
    String WMSAP_FIELD_NAME_MESSAGE          = "$message";
    String WMSAP_FIELD_NAME_FAULT            = "$fault";
    String WMSAP_FIELD_NAME_ERROR            = "$error";
    String WMSAP_FIELD_NAME_ERRORTYPE        = "$errorType";
    String WMSAP_FIELD_NAME_WARNING          = "$warning";
    String WMSAP_FIELD_NAME_CHUNK            = "$chunk";
    String WMSAP_FIELD_NAME_FROM             = "$from";
    String WMSAP_FIELD_NAME_TO               = "$to";
    String WMSAP_FIELD_NAME_MAXREACHED       = "$maxReached";
    String WMSAP_FIELD_NAME_DIR              = "$dir";
    String WMSAP_FIELD_NAME_KEY              = "$key";
    String WMSAP_FIELD_NAME_SORTKEY          = "$sortKey";
    String WMSAP_FIELD_NAME_SELECTED         = "$selected";
    String WMSAP_FIELD_NAME_METABAPI         = "$metabapi";
    /**
     * The internal variant of $metabapi, kept under a separate key so it does not collide with the
     * public one.
     */
    String WMSAP_FIELD_NAME_METABAPI_INTERNAL= "$metabapiDoNotUse";
    
    // JCA Frame control extensions
	String WMSAP_FIELD_NAME_DONOTANSWER    = "$doNotAnswer";             // Do not create/return recovery transaction info
	String WMSAP_FIELD_NAME_ABAPEXCEPTION  = "$abapexception";          // ABAP Exception to raise
  	String WMSAP_FIELD_NAME_BODYNOTFOUND   = "$msgBodyNotFound";      // Message body not found in XTN
	String WMSAP_FIELD_NAME_REDIRECT       = "$redirect";                // Redirect outgoing RFC call to another server
	String WMSAP_FIELD_NAME_KEEPLOCK       = "$keepLock";                // Retain repository lock
	
    String WMSAP_FIELD_NAME_PACKAGE_NAME   = "$packageName";
    // Path of the listener node folder, for example, xyz.abc.listenerFolder
    String WMSAP_FIELD_NAME_LISTENER_FOLDER= "$listenerFolderPath";
    String WMSAP_FIELD_NAME_CONNECTIONNAME = "$connectionName"; 
    
    //
    // Some iData field names directly used in the wm.sap.util flow services
    //
    String WMSAP_FIELD_NAME_FILENAME   = "fileName";
    String WMSAP_FIELD_NAME_ERRORMESSAGE   = "errorMessage";
    String WMSAP_FIELD_NAME_XMLDATA        = "xmlData";
    String WMSAP_FIELD_NAME_CONTENTTYPE    = "contentType";
    String WMSAP_FIELD_NAME_BYTES          = "bytes";
    String WMSAP_FIELD_NAME_DOCUMENT       = "document";
    String WMSAP_FIELD_NAME_NODE           = "node";
    String WMSAP_FIELD_NAME_CONFORMSTO     = "conformsTo";
    
    //
    // Own defined iData fields for remote service calls.
    //

    // Common request fields
     String WMSAP_FIELD_NAME_DOCTYPE         = "record";
     /**
      * The existing "java.lang.String" notes give the expected pipeline value type. "[ ]" marks an
      * array of that type.
      */
     String WMSAP_FIELD_NAME_MESSAGETYPE     = "messageType";         // java.lang.String:   RFC Name or IDOCTYPE
     String WMSAP_FIELD_NAME_DOCTYPENAME     = "documentTypeName";        // java.lang.String:   Document type name
	 String WMSAP_FIELD_NAME_PACKAGENAME	 = "packageName";		 // java.lang.String:   The package name of the service/document/iDocType
	 String WMSAP_FIELD_NAME_FOLDERNAME		 = "folderName";
    // Common return fields
    String WMSAP_FIELD_NAME_SERVERNAME      = "serverName";          // java.lang.String:   OUT
    String WMSAP_FIELD_NAME_SERVICENAME     = "serviceName";         // java.lang.String:   OUT
    String WMSAP_FIELD_NAME_LISTENERNODENAME= "listenerNodeName";    // java.lang.String:   OUT
    String WMSAP_FIELD_NAME_MESSAGE_ID      = "messageID";           // java.lang.String:   OUT
    String WMSAP_FIELD_NAME_TIMESTAMP       = "timeStamp";           // java.lang.String:   OUT

    String WMSAP_FIELD_NAME_SBCHEADER       = "sbcHeader";

	//Own defined iData fields for meta data retrieval services		
     String WMSAP_FIELD_NAME_OBJECTID           = "objectID";                   // java.lang.String:    Unique identifier for SAP Business object
     String WMSAP_FIELD_NAME_OBJECTNAME         = "objectName";                 // java.lang.String:    Name of SAP Business object
     String WMSAP_FIELD_NAME_OBJECTTYPENAME     = "objectTypeName";             // java.lang.String:    Object type name of SAP Business object
     String WMSAP_FIELD_NAME_PARENTOBJECTNAME   = "parentObjectName";           // java.lang.String:    Name of the parent SAP Business object
     String WMSAP_FIELD_NAME_PARENTINTERNALNAME = "parentInternalName";         // java.lang.String:    Internal name of the parent SAP Business object
     String WMSAP_FIELD_NAME_CHILDOBJECS        =  "childObjects";              // [ ] java.lang.String:    child SAP Business objects
     String WMSAP_FIELD_NAME_BAPINAME           = "bapiName";                   // java.lang.String:    Name of a BAPI Service
     String WMSAP_FIELD_NAME_BAPINAMES          = "bapiNames";                  // [ ] java.lang.String:    list of BAPI Services for SAP Business object
     String WMSAP_FIELD_NAME_INTERNALNAME       = "internalName";
     String WMSAP_FIELD_NAME_FUNCTIONNAME         = "functionName";             // java.lang.String:    Name of an ABAP function
     String WMSAP_FIELD_NAME_FUNCTIONNAMES        = "functionNames";            // [ ] java.lang.String:    list of ABAP function names
     String WMSAP_FIELD_NAME_PARAMETERS           = "parameters";               // [ ] Document:            list of function names with information about their parameters                                                               
    String WMSAP_FIELD_NAME_PARAMETERNAME       = "parameterName";                // java.lang.String:    Parameter name of a SAP Business object 
     
    String WMSAP_FIELD_NAME_PARAMETERNAMES	  = "parameterNames";               //[ ] java.lang.String: An array of parameter names of a SAP Business object 
	String WMSAP_FIELD_NAME_KEYFIELDNAME      = "keyfieldName";
	String WMSAP_FIELD_NAME_KEYFIELDNAMES     = "keyfieldNames";
	String WMSAP_FIELD_NAME_DEFOBJECTNAME     = "defObjectName";
	String WMSAP_FIELD_NAME_DEFOBJECTTYPENAME = "defObjectTypeName";
	String WMSAP_FIELD_NAME_EVENTOBJECT		  = "eventObject";
	String WMSAP_FIELD_NAME_CORRELATIONOBJECT  = "correlationObject";
	
 	String WMSAP_FIELD_NAME_EVENTNAME        = "eventName"; 
 	String WMSAP_FIELD_NAME_EVENTNAMES       = "eventNames";
 	
     String WMSAP_FIELD_NAME_STRUCTNAME        = "structName";                  // java.lang.String:    Name of a data structure of  SAP Business object         
     String WMSAP_FIELD_NAME_STRUCTNAMES       = "structNames";                 // [ ] java.lang.String:    An array of data structure named
    String WMSAP_FIELD_NAME_DDICTYPE          = "ddicType";                    // java.lang.String:    name of ddic type of a fields of  SAP Business object
     String WMSAP_FIELD_NAME_DDICSTRUCTURE      = "ddicStructure";
     String WMSAP_FIELD_NAME_DDICREFERENCE      = "ddicReference";
     
	 String WMSAP_FIELD_NAME_TABNAME           = "tabName";	      		        // java.lang.String:	name of data table
	 String WMSAP_FIELD_NAME_TABLENGTH	       = "tabLength";	 			        // java.lang.String:	length attribute of a data table 	

     String WMSAP_FIELD_NAME_LOGICALSYSTEM   = "logicalSystem";
     String WMSAP_FIELD_NAME_SYSTEMID        = "systemId";
     String WMSAP_FIELD_NAME_SYSTEMIDS       = "systemIds";
     String WMSAP_FIELD_NAME_POOLNAME      = "poolName";                     // java.lang.String:    Name of a connection node resp. JCO Pool Object
     String WMSAP_FIELD_NAME_POOLS           = "pools";                       // [ ] java.lang.String:    list of pool names
     String WMSAP_FIELD_NAME_IDOCTYPE        ="iDocType";                     // java.lang.String:    Basic Business Object or Extension
     String WMSAP_FIELD_NAME_CIMTYPE         = "cimType";                     // java.lang.String:    Extension serving as CIM Extension (Null if not used)
     String WMSAP_FIELD_NAME_IDOCRELEASE     = "iDocRelease";                 // java.lang.String:    Release of the Business Object or Extension
     String WMSAP_FIELD_NAME_IDOCTYPES       = "iDocTypes";                   // [ ] java.lang.String:    list of iDocTypes
     String WMSAP_FIELD_NAME_CIMTYPES        = "cimTypes";                    // [ ] java.lang.String:    list of names of CIM extension releases (only used in CIM usecase)
     String WMSAP_FIELD_NAME_RELEASES        = "releases";                    // [ ] java.lang.String:    list of phases in IDOC type release cycle
     String WMSAP_FIELD_NAME_IDOCVERSION     = "iDocVersion";
     String WMSAP_FIELD_NAME_IDOCCONTROL     = "iDocControl";                 // java.lang.String:    iDoc control record
     String WMSAP_FIELD_NAME_IDOCS           = "iDocs";                       // [ ] Document:            parent field of segment fields
     String WMSAP_FIELD_NAME_IDOCLIST        = "iDocList";                    // Document:    List of IData objects
     String WMSAP_FIELD_NAME_IDOCLISTS       = "iDocLists";                   // [ ] Document:            list of document elements
     String WMSAP_FIELD_NAME_IDOCSTRING      = "iDocString";                  // java.lang.String:    Complete raw IDoc as delimiter separated string 
     String WMSAP_FIELD_NAME_SEGMENTS        = "segments";                          // segment definitions, including fields
     String WMSAP_FIELD_NAME_SEGMENTLENGTH   = "segmentLength";             // SAP Segment length. This value might differ from the real segment length
     String WMSAP_FIELD_NAME_SEGMENTTYPE     = "segmentType";              // name of a SAP IDOC segment (segment type)
      
     String WMSAP_FIELD_NAME_SEGMENTDEFINITION  = "segmentDefinition";     // name of a SAP IDOC segment (segment definition)

     String WMSAP_FIELD_NAME_HIERARCHYLEVEL  = "hierarchyLevel";        // hierarchyLevel for IDOC Struture
     /**
      * Carries the text "1" for mandatory or "0" for optional, not a boolean.
      */
     String WMSAP_FIELD_NAME_REQUIRED        = "required";                    // java.lang.String:    Mandatory '1' or optional '0'
     String WMSAP_FIELD_NAME_MINOCCURRENCE   = "minOccurrence";               // Minimum occurrence of a segment 
     String WMSAP_FIELD_NAME_MAXOCCURRENCE   = "maxOccurrence";               // Maximum occurrence of a segment 
     String WMSAP_FIELD_NAME_QUALIFIED       = "qualified";                   // java.lang.String:    Is "name" is a qualified name (with logical system in front?
     String WMSAP_FIELD_NAME_DESCRIPTION     = "description";                 // java.lang.String:    SAP description of a segment resp. field
     String WMSAP_FIELD_NAME_NAME            = "name";             // name of a SAP IDOC segment (segment, field)
     String WMSAP_FIELD_NAME_FIELDS          = "fields";                           // segment fields definitions
     String WMSAP_FIELD_NAME_POSITION        = "position";                    // java.lang.String:    External position number of the field ins segment
     String WMSAP_FIELD_NAME_FIELDNAME       = "fieldName";               // name of a SAP IDOCs segement field
     String WMSAP_FIELD_NAME_FIELDTYPE       = "fieldType";               // fields of the data type of an SAP IDOCs segment field
    String WMSAP_FIELD_NAME_OFFSET          = "offset";                    	// Offset of Field in segement
     String WMSAP_FIELD_NAME_LENGTH          = "length";                  		// Length of Field in segement
     String WMSAP_FIELD_NAME_OPTIONAL        = "optional";
     String WMSAP_FIELD_NAME_DECIMALS        = "decimals";
     String WMSAP_FIELD_NAME_DIRECTION       = "direction";
     String WMSAP_FIELD_NAME_TYPE            = "type";                   // field details of the description of an SAP IDOCs segment field
     String WMSAP_FIELD_NAME_ISISOCODE       = "isISOCode";               // java.lang.String:    field contains a ISOCode for input language?   
     String WMSAP_FIELD_NAME_ISOPTIONAL      = "isOptional";              // java.lang.String:    value optional?
     String WMSAP_FIELD_NAME_ISTABLE         = "isTable";                 // java.lang.String:    export/import: field belongs to a exchange TABLE?
     String WMSAP_FIELD_NAME_ISSTATIC        = "isStatic";                // java.lang.String:    object: method is statical?
     String WMSAP_FIELD_NAME_ISDIALOG        = "isDialog";                // java.lang.String:    object: method is dialog type?
     String WMSAP_FIELD_NAME_ISFACTORY       = "isFactory";               // java.lang.String:    object: method is factory?
     String WMSAP_FIELD_NAME_VALUES          = "values";                        // [ ]     SAP exchange TABLE
     String WMSAP_FIELD_NAME_VALUE           = "value";                   // java.lang.String:    value
     String WMSAP_FIELD_NAME_RESULT          = "result";               	// result of an operation
     String WMSAP_FIELD_NAME_RESPONSE_TIME   = "responseTime";      		// responseTime of an operation
     String WMSAP_FIELD_NAME_WAIT            = "wait";                       // java.lang.String:    retrieval wait
     String WMSAP_FIELD_NAME_MODE            = "mode";                    // java.lang.String:    create node or folder?
     String WMSAP_FIELD_NAME_URL             = "url";                     // java.lang.String:    Url to the template service
     String WMSAP_FIELD_NAME_RETURN          = "Return";

    // RFC connection attributes
     String WMSAP_FIELD_NAME_DESTINATION     = "destination";
     String WMSAP_FIELD_NAME_OWNHOST         = "ownHost";
     String WMSAP_FIELD_NAME_PARTNERHOST     = "partnerHost";
     String WMSAP_FIELD_NAME_SYSTEMNUMBER    = "systemNumber";
     String WMSAP_FIELD_NAME_ISOLANGUAGE     = "ISOLanguage";
     String WMSAP_FIELD_NAME_OWNCODEPAGE     = "ownCodepage";
     String WMSAP_FIELD_NAME_PARTNERCODEPAGE = "partnerCodepage";
     String WMSAP_FIELD_NAME_OWNRELEASE      = "ownRelease";
     String WMSAP_FIELD_NAME_PARTNERRELEASE  = "partnerRelease";
     String WMSAP_FIELD_NAME_KERNELRELEASE   = "kernelRelease";
     String WMSAP_FIELD_NAME_PARTNERTYPE     = "partnerType";
     String WMSAP_FIELD_NAME_TRACE           = "trace";
     String WMSAP_FIELD_NAME_RFCROLE         = "rfcRole";
     String WMSAP_FIELD_NAME_OWNTYPE         = "ownType";
     String WMSAP_FIELD_NAME_CPICCONVERSATIONID = "CPICConversationID";
     String WMSAP_FIELD_NAME_CHARSET         = "charset";
     String WMSAP_FIELD_NAME_BYTESPERCHAR    = "bytesPerChar";
     String WMSAP_FIELD_NAME_SSO_TICKET      = "SSOTicket";
     String WMSAP_FIELD_NAME_RFCATTRIBUTES   = "rfcAttributes";

    // Call header fields for sending IDocs
     String WMSAP_FIELD_NAME_SENDER          = "sender";
     /**
      * The "x" variants below override sender and receiver when present.
      */
     String WMSAP_FIELD_NAME_RECEIVER        = "receiver";
     String WMSAP_FIELD_NAME_XSENDER         = "xsender";                     // java.lang.String:    Overwrites "old" sender param of IDocs, used for server XML
     String WMSAP_FIELD_NAME_XRECEIVER       = "xreceiver";                   // java.lang.String:    Overwrites "old" receiver param of IDocs, used for server XML
     String WMSAP_FIELD_NAME_SENDERTYPE      = "senderType";
     String WMSAP_FIELD_NAME_RECEIVERTYPE    = "receiverType";

    // Service config / folder param
     String WMSAP_FIELD_NAME_RECEIVERFM      = "receiverFM";
     String WMSAP_FIELD_NAME_CHECKFM         = "checkFM";
     String WMSAP_FIELD_NAME_MSGTYPE         = "msgType";                     // java.lang.String:    Internal message type
     String WMSAP_FIELD_NAME_TRANSPORT       = "transport";                   // java.lang.String:    tRFC or qRFC
     String WMSAP_FIELD_NAME_TRANSPORTPARAMS = "transportParams";            // java.lang.String:    Additional RFC config parameters of a service
     // Notification item parameter
     String WMSAP_FIELD_NAME_SERVERALIAS     = "serverAlias";                 // java.lang.String:    Logical system (?)  
     String WMSAP_FIELD_NAME_VALUESCOPE      = "valueScope";          // java.lang.String:    returned item scope of a getListValues or Schema/SRQ call 
     String WMSAP_FIELD_NAME_DATA            = "data";               // field document: node data (data of an xml node)
     String WMSAP_FIELD_NAME_XMLTYPE         = "xmlType";                     // java.lang.String:    type of XML to transport: SOAP or PlainXML 
     String WMSAP_FIELD_NAME_USETTEXTXML     = "useTextXml";                  // java.lang.String:    Use TEXTXML for XI
     String WMSAP_FIELD_NAME_USEUTF8         = "useUTF8";                     // java.lang.String:    Use use UTF-8 for encoding
     String WMSAP_FIELD_NAME_HTTPUSER        = "httpUser";                    // java.lang.String:    HTTP user alias
     String WMSAP_FIELD_NAME_HTTPPASSWORD    = "httpPassword";                // java.lang.String:    HTTP user password
     
    // Message queuing
     String WMSAP_FIELD_NAME_USEBAPI         = "useBAPI";                     // java.lang.String:    Use ALE or ALE + BAPI (only for inbound)
    
    String WMSAP_FIELD_NAME_INFOINBOUND     = "infoInbound";                 // java.lang.String:    information concatenated for inbound interfaces
     String WMSAP_FIELD_NAME_INFOOUTBOUND    = "infoOutbound";                // java.lang.String:    information concatenated for outbound interfaces
    
    String WMSAP_FIELD_NAME_ISINBOUND       = "isInbound";               // java.lang.String:    Service is inbound
     String WMSAP_FIELD_NAME_ISACTIVE        = "isActive";                            // java.lang.String:    Service is active
    
    // Flag to indicate the status of the queue
     String WMSAP_FIELD_NAME_ISQENABLED      = "isQEnabled";                  // java.lang.String:    Service queue is enabled
    
    String WMSAP_FIELD_NAME_ACTIVESERVICE   = "activeService";               // java.lang.String:    active IS service to use
    
    String WMSAP_FIELD_NAME_ACTIVATED       = "activated";                   // java.lang.String:    service was activated

    String WMSAP_FIELD_NAME_WASACTIVE       = "wasActive";                   // java.lang.String:    inbound service state at entering
    
    String WMSAP_FIELD_NAME_SERVICES        = "services";                    // [ ] java.lang.String:    list of possible IS servicenames
    

    String WMSAP_FIELD_NAME_STATE           = "state";                       // java.lang.String:    Confirmation state of an IDoc

    // System status
    String WMSAP_FIELD_NAME_DATE            = "date";                        // java.lang.String:    Standard date format 
    
    // Transaction stuff additional
    String WMSAP_FIELD_NAME_TRANSACTIONS    = "transactions";                // java.lang.String:    Number of transactions
    String WMSAP_FIELD_NAME_TRANSACTIONS_CNT    = "transactionsCount";                // java.lang.String:    Number of transactions

    // Auditlog
    String WMSAP_FIELD_NAME_AUDITLOG        = "auditLog";                    // java.lang.String:    The Auditlog itself as long string
    String WMSAP_FIELD_NAME_STARTDATE       = "startDate";                   // java.lang.String:    Start date for audit information
    String WMSAP_FIELD_NAME_ENDDATE         = "endDate";                     // java.lang.String:    End date 
    String WMSAP_FIELD_NAME_PARTNERNAME     = "partnerName";                 // java.lang.String:    Partnername   
    
    // Service -> Access-Code
    String WMSAP_FIELD_NAME_ACCESS            = "access";
    //Connection
    String WMSAP_FIELD_NAME_CONNECTIONALIAS   = "connectionAlias";
    //Listener
    String WMSAP_FIELD_NAME_LISTENERALIAS     = "listenerAlias";
    //Used for several services
    String WMSAP_FIELD_NAME_PROGRAMID         = "programId";
    //Used for several services
    String WMSAP_FIELD_NAME_GATEWAYHOST       = "gatewayHost";
    //Used for several services
    String WMSAP_FIELD_NAME_GATEWAYSERVICE    = "gatewayService";
    //Used for several services
    String WMSAP_FIELD_NAME_MSGSERVERHOST     = "messageServerHost";
    //Used for several services
    String WMSAP_FIELD_NAME_MSGSERVERSERVICE  = "messageServerService";
    //Used for several services
    String WMSAP_FIELD_NAME_THREADCOUNT       = "threadCount";
     // Service node - unicode fields
     String WMSAP_FIELD_NAME_UNICODE         = "unicode";         
    // used in flat rfc string as parameter
    String WMSAP_FIELD_NAME_EXT_SEG_NAME    = "externalSegName";     
    
    // Cluster support
    String WMSAP_FIELD_NAME_CLUSTERLIST     = "clusterList";        // service returns cluster list
    /**
     * Takes the text "on" or "off".
     */
    String WMSAP_FIELD_NAME_CLUSTERSTATE    = "clusterState";       // type "on" or "off" on service input
    String WMSAP_FIELD_NAME_CLUSTERSTORE    = "clusterStore";       // pathname of store file
    String WMSAP_FIELD_NAME_CLUSTERACCESS   = "clusterAccess";      // service returns primary/secondary
    String WMSAP_FIELD_NAME_HOST            = "host";               // field in cluster resource
    String WMSAP_FIELD_NAME_PORT            = "port";               // field in cluster resource
    String WMSAP_FIELD_NAME_LOAD            = "load";               // service returns load
    String WMSAP_FIELD_NAME_HEARTBEAT       = "heartbeat";          // service returns heartbeat
    String WMSAP_FIELD_NAME_IADDR           = "ip_addr";            // service returns ip address

    // Common field Names
    String WMSAP_FIELD_NAME_USER_ALIAS      = "userAlias";
    String WMSAP_FIELD_NAME_USER_NAME       = "userName";
    String WMSAP_FIELD_NAME_USER_PASSWD     = "userPassword";
    String WMSAP_FIELD_NAME_USER_PASSWD2    = "userPassword2";
    String WMSAP_FIELD_NAME_USER_LIST       = "userList";
    String WMSAP_FIELD_NAME_USER_COUNT      = "userCount";

    /**
     * Starts with "$" like the control fields, unlike the other project key constants.
     */
    String WMSAP_FIELD_NAME_PROJECTID       = "$projectID";

    /**
     * The "!#...#!" markers keep this name apart from any real service name. Compare it only by
     * exact string.
     */
    String NO_CONFIRM_SVC   = "!#NoConfirmSvc#!"; // Dummy service name
    /**
     * Starts with a non-ASCII character so it cannot match an alias typed in normally. Use
     * LOCAL_REPO_DISPLAY for anything shown to users, never this key.
     */
    String LOCAL_REPO_ALIAS = "\u3C00!#LocalRepoAlias#!"; // Special alias name representing the Local repository
    String LOCAL_REPO_DISPLAY = "(local)"; // What to display for the local repository
    /**
     * Same text as LOCAL_REPO_DISPLAY, but a separate constant, so each can change on its own.
     */
    String LOCAL_REPO_SYSTEMID = "(local)"; // What to display for the system ID of the local repository
    
    /**
	 * Key for storing the destination repository as an internal service
	 * input field.
	 */
	String DEST_REPO_TENDER = "_#RepoDest#!";
    
    //
    // Delimiter char used in internal keys and values
    //
    
    char STR_DELIMITER         = '\uE001';
    
    // EMPTY_STRING
    String EMPTY_STRING = "";

}
