/*
 * Represents a command-line flag node of type CmdArgs with one child, "rest", which holds the
 * remaining parsed arguments. The node forwards to its decorated child, so any attribute it does
 * not define itself is answered by "rest". Its one own attribute sets relativeJar to true. Static
 * per-production tables, sized from counts in Init, hold attribute definitions. They stay empty
 * until initProductionAttributeDefinitions fills the relativeJar slot, so that call must run
 * before the node is evaluated. Prodleton and Factory let runtime reflection and function-style
 * calls build instances.
 */
package silver.compiler.translation.java.driver;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

public final class PrelativejarFlag extends NCmdArgs {
	/**
	 * Index of the "rest" child, matching case 0 in every child switch below.
	 */
	public static final int i_rest = 0;
	/**
	 * Holds either an unforced lazy value or an already computed CmdArgs; getChild_rest writes the
	 * forced result back here so later calls skip demanding it again.
	 */
	private Object child_rest;
	public final NCmdArgs getChild_rest() {
		NCmdArgs tmp = (NCmdArgs)common.Util.demand(child_rest);
		child_rest = tmp;
		return tmp;
	}

	public PrelativejarFlag(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_rest) {
		super(isUniqueInvocation);
		child_rest = c_rest;
	}
	public PrelativejarFlag(final NOriginInfo origin, final Object c_rest) {
		this(origin, false , c_rest);
	}
	public PrelativejarFlag(final boolean isUniqueInvocation , final Object c_rest) {
		this(null, isUniqueInvocation , c_rest);
	}
	public PrelativejarFlag(final Object c_rest) {
		this(null, false , c_rest);
	}

	// Copies the node without demanding its children.
	public final PrelativejarFlag updateAnnos(final Object[] annos) {
		// Only a non-unique node may be copied this way.
		assert(!isUnique);
		
		// A null annotation array means nothing to change, so the same node is returned.
		if (null == annos) return this;
		
		// This production declares no annotations, so only an empty array is valid here.
		assert(annos.length == 0);
		
		// The copy shares the same child object, still unforced if it was lazy.
		return new PrelativejarFlag(child_rest);
	}

	public static final String[] childNames = new String[] {"rest"};
	public static final String[] childTypes = new String[] {"silver:util:cmdargs:CmdArgs"};
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0 : return "rest";
			default : return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0 : return true;
			default : return false;
		}
	}
	/**
	 * Unlike getChildLazy, this forces the child and caches the result.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0 : return this.getChild_rest();
			default : return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0 : return this.child_rest;
			default : return null;
		}
	}
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			// The child's decoration site is this node's forward, so "rest" is decorated once
			// through forwarding rather than separately as a child.
			case 0 : return (final common.DecoratedNode c) -> c.forward();
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Local attribute count comes from Init; every local table below is sized by it.
	 */
	public static final int num_local_attrs =
		silver.compiler.translation.java.driver.Init.count_local__ON__silver_compiler_translation_java_driver_relativejarFlag;
	public static final String[] occurs_local = new String[PrelativejarFlag.num_local_attrs];
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * One slot per CmdArgs synthesized attribute; slots not filled in
	 * initProductionAttributeDefinitions stay null, and getSynthesized returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCmdArgs.num_syn_attrs];
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PrelativejarFlag.num_local_attrs][];
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	/**
	 * One row per child; row 0 holds inherited attribute definitions for "rest", one slot per
	 * CmdArgs inherited attribute.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		childInheritedAttributes[0] = new common.Lazy[NCmdArgs.num_inh_attrs];
	}
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	/**
	 * Rebuilds an undecorated node from the child's undecorated form, taken lazily.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PrelativejarFlag(context.childUndecoratedLazy(0));
	}

	public boolean hasForward() {
		return true;
	}

	/**
	 * Wraps the decorated child so the forward reuses that decoration instead of decorating "rest"
	 * again.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
	}

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCmdArgs.num_inh_attrs];
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public static final boolean[] localIsForward = new boolean[PrelativejarFlag.num_local_attrs];
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	public static final boolean[] localDecorable = new boolean[PrelativejarFlag.num_local_attrs];
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	public static final common.Lazy[] localAttributes = new common.Lazy[PrelativejarFlag.num_local_attrs];
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }
	public static final common.Lazy[] localDecSites = new common.Lazy[PrelativejarFlag.num_local_attrs];
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	/**
	 * The single entry, -1, is the value given for child 0.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[PrelativejarFlag.num_local_attrs];

	public String getName() { return "silver:compiler:translation:java:driver:relativejarFlag"; }
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	public static final common.RTTIManager.Prodleton<PrelativejarFlag> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PrelativejarFlag> {
		/**
		 * Rebuilds a node from an AST value in three checks, then reifies the child. The requested
		 * type must unify with CmdArgs. There must be exactly one child AST. The annotation name
		 * list must be empty.
		 */
		public PrelativejarFlag reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:translation:java:driver:relativejarFlag AST.");
			}
			
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:translation:java:driver:relativejarFlag expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:translation:java:driver:relativejarFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_rest = null;
			try {
				// A reify failure on the child is rethrown with the production name, child name
				// "rest", child count 1 and index 0, so the error points at this child.
				c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:translation:java:driver:relativejarFlag", "rest", 1, 0, e);
			}
			
			
			return new PrelativejarFlag(c_rest);
		}
		
		/**
		 * Takes children[0] as "rest"; the annos array is not read.
		 */
		public PrelativejarFlag constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_rest = children[counter];
			counter++;
			counter = 0;
			
			return new PrelativejarFlag(c_rest);
		}
		
		public String getName() { return "silver:compiler:translation:java:driver:relativejarFlag"; }
		public common.RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
			return NCmdArgs.nonterminalton;
		}
		public String getTypeUnparse() { return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}
	public common.RTTIManager.Prodleton<PrelativejarFlag> getProdleton() { return prodleton; }
	
	public static final common.NodeFactory<NCmdArgs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NCmdArgs> {
		/**
		 * Builds a non-unique node from children[0]; the origin context and annotations are not
		 * used.
		 */
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrelativejarFlag(false , children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a one-argument function type, CmdArgs to CmdArgs, matching getTypeUnparse
			// in Prodleton.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		public final String toString() {
			return "silver:compiler:translation:java:driver:relativejarFlag";
		}
	}

	/**
	 * Fills this production's synthesized attribute table; until it runs, the relativeJar slot is
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		
		// relativeJar is true for every node of this production, whatever its child holds; other
		// CmdArgs attributes come through the forward.
		synthesizedAttributes[Init.silver_compiler_translation_java_driver_relativeJar__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return Boolean.valueOf(true);
			}
			public final NLocation getSourceLocation() {
				// Points at the source span that defines this equation, for error reporting.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/translation/java/driver/BuildProcess.sv"),Integer.valueOf(44),Integer.valueOf(2),Integer.valueOf(44),Integer.valueOf(25),Integer.valueOf(1209),Integer.valueOf(1232));
			}
		};
	}
}
