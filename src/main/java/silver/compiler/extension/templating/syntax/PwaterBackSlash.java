/*
 * Models a backslash item in templating "water" text as a tree node whose single child, a
 * LiteralBackslash token, is stored lazily and forced on first access. Its two attribute equations
 * are waterString, giving two backslash characters, and waterDoc, giving a pretty-print text of
 * one backslash. Both live in the static synthesizedAttributes table that
 * initProductionAttributeDefinitions fills, and getSynthesized returns null for them until that
 * runs. Nodes come from the constructors, from Factory with an OriginContext, or from Prodleton
 * when reifying an AST; the node has no forward and no annotations.
 */
package silver.compiler.extension.templating.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PwaterBackSlash extends NWaterItem  {
	public static final int i__G_0 = 0;
	public static final String[] childNames = { "_G_0" };
	public static final String[] childTypes = { null };
	/**
	 * Init supplies the local-attribute count, which sizes every per-local table below, so all of
	 * them are indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterBackSlash;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every instance shares one set of equations, looked up by
	 * attribute index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot for the single child; nothing here fills it, so getChildInheritedAttributes(0)
	 * yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Constructor
	public PwaterBackSlash(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(origin, isUniqueInvocation);
		this.child = child;
	}

	// convenience constructors
	public PwaterBackSlash(final NOriginInfo origin, final Object child) {
		// Leaves the node non-unique, keeping only the given origin.
		this(origin, false, child);
	}

	public PwaterBackSlash(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}

	public PwaterBackSlash(final Object child) {
		this((NOriginInfo)null, child);
	}

	// Children
	private Object child;
	/**
	 * Util.demand forces the stored value, and the cast requires a TLiteralBackslash, failing with
	 * ClassCastException otherwise. Writing the result back into child means later calls skip the
	 * forcing step.
	 */
	public final silver.compiler.extension.templating.syntax.TLiteralBackslash getChild__G_0() {
		final silver.compiler.extension.templating.syntax.TLiteralBackslash result = (silver.compiler.extension.templating.syntax.TLiteralBackslash)Util.demand(child);;
		child = result;
		return result;
	}

	// Annotations
	public final PwaterBackSlash updateAnnos(final Object[] annos) {
		// currently, there are no production annotations in silver:compiler:extension:templating:syntax:waterBackSlash
		assert(!isUnique);
		// A null array means no annotation change, so the same node is returned. Otherwise the
		// array must be empty, and the copy keeps origin and child but not uniqueness, since that
		// constructor sets it to false.
		if(annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PwaterBackSlash(origin, child);
	}

	// AST
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0:
			return "_G_0";
		default:
			return null;
		}
	}

	/**
	 * Every index, including the only child 0, reports the child as not decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child and caches it through getChild__G_0.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns whatever is stored, which may still be an unforced value.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	// Attributes
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Undecorating gives back this same node unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {return this;}

	// Forward
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false, so it reports an internal
	 * error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	// Local attributes
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int attrIndex) {
		return occurs_local[attrIndex];
	}

	public String getName() { return "silver:compiler:extension:templating:syntax:waterBackSlash"; }
	public NWaterItem duplicate(final Node redex, final ConsCell notes) {
		// The new origin records this node as its origin, adding the redex and notes when a redex
		// is given. The copy keeps isUnique and shares the child.
		final NOriginInfo newRedexTrace2 = redex != null ?
			new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
			new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PwaterBackSlash(newRedexTrace2, isUnique, child);
	}
	/**
	 * Swaps in the given origin while keeping uniqueness and the child.
	 */
	public NWaterItem updateOriginInfo(NOriginInfo oi) {
		return new PwaterBackSlash(oi, isUnique, child);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
	}

	/**
	 * Installs the waterString and waterDoc equations into the shared table. It must run before
	 * any instance answers getSynthesized for those indices.
	 */
	static void initProductionAttributeDefinitions() {
		// attribute defaults
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() { // waterString
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
// In Java source "\\\\" is two backslash characters, so waterString renders an escaped backslash
// rather than a lone one.
return new common.StringCatter("\\\\");
			}

			// Points error reports for this equation at its definition in the Templating.sv
			// grammar file.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(157), Integer.valueOf(2), Integer.valueOf(157), Integer.valueOf(27), Integer.valueOf(4501), Integer.valueOf(4526));
			}

		};
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() { // waterDoc
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
// The document holds a single backslash, unlike waterString's escaped pair.
return new silver.langutil.pp.Ptext(false, new common.StringCatter("\\"));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(158), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(28), Integer.valueOf(4529), Integer.valueOf(4555));
			}

		};
	}

	public static final RTTIManager.Prodleton<PwaterBackSlash> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PwaterBackSlash> {
		public Prodleton() {}
		/**
		 * Checks run in order, and each one throws SilverError. The result type must unify with
		 * WaterItem, there must be exactly one child AST, and there must be no annotations. For
		 * example, two child ASTs give "expected 1 child(ren), but got 2."
		 */
		public PwaterBackSlash reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterBackSlash AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterBackSlash expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:waterBackSlash expected " + common.Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + common.Util.namesToString(annotationNames,"none") + ".");
			}

			Object child = null;
			// The child is reified as a LiteralBackslash. A failure is rethrown with the
			// production and child name attached so the trace shows where reification broke.
			try {
				child = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslash"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterBackSlash", "_G_0", 1, 0, e);
			}
			// No reification needed for annotations.

			final NOriginInfo newOrigin = new PoriginOriginInfo(origAST, (Boolean)true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PwaterBackSlash(newOrigin, child);
		}
		/**
		 * Only children[0] is read; annos is ignored, and the node is built with no origin and as
		 * non-unique.
		 */
		public PwaterBackSlash constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child = (Object)children[counter];
			counter++;
			counter = 0;
			return new PwaterBackSlash(child);
		}
		public String getName() {
			return "silver:compiler:extension:templating:syntax:waterBackSlash";
		}
		public RTTIManager.Nonterminalton<NWaterItem> getNonterminalton() {
			return NWaterItem.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:templating:syntax:WaterItem ::= silver:compiler:extension:templating:syntax:LiteralBackslash)";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PwaterBackSlash.occurs_inh;
		}
		public String[] getChildNames() {
			return PwaterBackSlash.childNames;
		}
		public String[] getChildTypes() {
			return PwaterBackSlash.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PwaterBackSlash.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PwaterBackSlash> getProdleton() { return prodleton; }

	public static final NodeFactory<NWaterItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NWaterItem> {
		public Factory() {}
		/**
		 * The origin comes from originCtx, the node is non-unique, and the annotations array is
		 * not read.
		 */
		public final NWaterItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PwaterBackSlash(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-parameter function from LiteralBackslash to WaterItem with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslash")), new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"));
		}
		public final String toString() {
			return "silver:compiler:extension:templating:syntax:waterBackSlash";
		}
	}
}
