/*
 * Defines a template water item that wraps a LiteralNewline token. Its waterString equation yields
 * a backslash followed by n, and its waterDoc equation yields a PrealLine document. Each node
 * stores its one child lazily. getChild__G_0 forces that child and replaces the stored thunk with
 * the value, so getChildLazy afterwards returns the forced token. The static attribute tables are
 * shared by every instance, and getSynthesized returns null for the two equation slots until
 * initProductionAttributeDefinitions fills them. Nodes come from the constructors, from
 * Factory.invoke, or from Prodleton.reify, which first checks an AST's type, child count and
 * annotations.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.PrealLine;

public final class PwaterNewline extends NWaterItem {
	/**
	 * Index of the only child; the per-child switches below answer just for this index and return
	 * null or false for any other.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = new String[]{
			"_G_0"
	};
	public static final String[] childTypes = new String[]{
			null
	};
	/**
	 * The local count comes from the shared Init counter, and every local-indexed table below is
	 * sized by it, so keys passed to getLocal and the related lookups must stay below it.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__silver_compiler_extension_templating_syntax_waterNewline;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute ids from Init. This class assigns only the waterString and
	 * waterDoc slots, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the one child; this class assigns no row, so getChildInheritedAttributes(0)
	 * yields whatever another class stores there.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars =
		new int[]{
			-1
		};
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, once getChild__G_0 has run, the LiteralNewline token
	 * itself; it is not final because forcing replaces it.
	 */
	private Object child;

	public PwaterNewline(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(origin, isUniqueInvocation);
		this.child = child;
	}

	public PwaterNewline(final NOriginInfo origin, final Object child) {
		this(origin, false, child);
	}

	public PwaterNewline(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}

	public PwaterNewline(final Object child) {
		this(null, child);
	}

	// Forces the lazy child and caches the evaluated value.
	public final TLiteralNewline getChild__G_0() {
		final TLiteralNewline result = (TLiteralNewline) Util.demand(child);
		// Overwriting the thunk means later calls, getChildLazy, duplicate and updateOriginInfo
		// all see the value without demanding it again.
		this.child = result;
		return result;
	}

	@Override
	public final PwaterNewline updateAnnos(final Object[] annos) {
		// Annotation updates apply only to non-unique nodes. A null array means no change and
		// returns this same node. A non-null array must be empty because the production declares
		// no annotations, so the copy carries over just the origin and child.
		assert(!isUnique);
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PwaterNewline(origin, child);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// The token child is never decorable, so the default branch gives the same answer for
			// out-of-range indexes.
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Goes through the forcing accessor, unlike getChildLazy, which returns whatever is
			// stored at the moment.
			case 0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child;
			default: return null;
		}
	}

	/**
	 * With no decorable child, no index has a decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * There is no forward and there are no locals to strip, so the undecorated form is the node
	 * itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reachable only if a caller ignores hasForward, which is always false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() { return "silver:compiler:extension:templating:syntax:waterNewline"; }

	@Override
	public NWaterItem duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo newOI;
		if (redex != null) {
			newOI = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOI = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PwaterNewline(newOI, isUnique, child);
	}

	@Override
	public NWaterItem updateOriginInfo(final NOriginInfo oi) {
		// Same uniqueness and child, with the supplied origin in place of the current one.
		return new PwaterNewline(oi, isUnique, child);
	}

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"); }

	/**
	 * Writes into the static table shared by all instances, so one call serves every node of this
	 * production.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The Java literal "\\n" is two characters, a backslash and the letter n, not a
				// newline character; the string form therefore spells the escape out.
				return (/*silver:compiler:extension:templating:syntax:waterString loc*/new StringCatter("\\n"));
			}
			public final NLocation getSourceLocation() {
				// Reports the grammar source span where this equation is written.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), 165, 2, 165, 26, 4710, 4734);
			}
		};

		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unlike the string equation, the document form is a PrealLine node rather than
				// text, so it carries no backslash.
				return (/*silver:compiler:extension:templating:syntax:waterDoc loc*/new PrealLine(false));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), 166, 2, 166, 28, 4737, 4763);
			}
		};

	}

	/**
	 * A single shared runtime descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PwaterNewline> prodleton = new PwaterNewline.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PwaterNewline> {
		@Override
		public PwaterNewline reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in this order: the requested result type must unify with WaterItem,
			// exactly one child AST must be given, and the annotation names must equal the empty
			// list. For example, a non-empty annotation list fails with "expected no
			// annotation(s)".
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterNewline AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:templating:syntax:waterNewline" + " expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "silver:compiler:extension:templating:syntax:waterNewline" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			try {
				// A failure while reifying the LiteralNewline child is rethrown with this
				// production and child name attached, so the error trace shows where in the tree
				// it happened.
				child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralNewline"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterNewline",
					"_G_0", 1, 0, e);
			}
			// The origin records the source AST and rules and marks the node as built by
			// reification.
			return new PwaterNewline(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}
		@Override
		public PwaterNewline constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read and annos is ignored; the node gets a null origin and is
			// not unique.
			int counter = 0;
			final Object child = children[counter];
			counter++;
			counter = 0;
			return new PwaterNewline(child);
		}
		public String getName() {
			return "silver:compiler:extension:templating:syntax:waterNewline";
		}
		/**
		 * Links this production to the shared descriptor of its WaterItem nonterminal.
		 */
		public RTTIManager.Nonterminalton<NWaterItem> getNonterminalton() {
			return NWaterItem.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:templating:syntax:WaterItem ::= silver:compiler:extension:templating:syntax:LiteralNewline)";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	};

	@Override
	public RTTIManager.Prodleton<PwaterNewline> getProdleton() {
		return prodleton;
	};

	public static final NodeFactory<NWaterItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NWaterItem> {
		@Override
		public final NWaterItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's origin context. The node is never unique,
			// annotations are ignored, and children must hold at least one element.
			return new PwaterNewline(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the same signature that getTypeUnparse prints, (WaterItem ::=
			// LiteralNewline), by applying the function type first to the child type and then to
			// the result type.
			return new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1, new String[0]),
						new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralNewline")
					),
					new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem")
				);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:syntax:waterNewline";
		}
	};
}
