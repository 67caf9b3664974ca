/*
 * Defines the singleLineWaterNewline production of SingleLineWaterItem, whose one child is a
 * LiteralBackslashN token. Its waterString equation gives the two characters backslash and n,
 * while its waterDoc equation gives a PrealLine document. Nodes are built by the Factory from an
 * origin context, by the Prodleton from an AST or from raw child values, and by duplicate or
 * updateOriginInfo, which copy the child without forcing it. Every node reads one set of static
 * attribute tables, which initProductionAttributeDefinitions fills and which must be ready before
 * getSynthesized is called.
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

public final class PsingleLineWaterNewline extends NSingleLineWaterItem {
	/**
	 * Position of the only child; every child accessor answers for it under case 0.
	 */
	public static final int i__G_0 = 0;

	/**
	 * All other constructors end here, with a null origin and false uniqueness unless given. a1 is
	 * the token or a pending value that yields it.
	 */
	public PsingleLineWaterNewline(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a1) {
		super(origin, isUniqueInvocation);
		this.literalBackslashN = a1;
	}
	public PsingleLineWaterNewline(final NOriginInfo origin, final Object a1) {
		this(origin, false, a1);
	}
	public PsingleLineWaterNewline(final boolean isUniqueInvocation, final Object a1) {
		this(null, isUniqueInvocation, a1);
	}
	public PsingleLineWaterNewline(final Object a1) {
		this(null, a1);
	}
	/**
	 * Starts as whatever was passed in and is replaced by the demanded token on the first
	 * getChild__G_0 call.
	 */
	private Object literalBackslashN;
	public final TLiteralBackslashN getChild__G_0() {
		// Util.demand evaluates a pending child. Storing the result back caches it, so
		// getChildLazy afterwards returns the token rather than the pending value.
		final TLiteralBackslashN result = (TLiteralBackslashN)Util.demand(literalBackslashN);
		literalBackslashN = result;
		return result;
	}

	@Override
	public final PsingleLineWaterNewline updateAnnos(final Object[] newAnnotations) {
		// Asserts the node is not unique. A null argument returns the node unchanged. Otherwise
		// the array must be empty, since no annotations exist, and a new non-unique node sharing
		// origin and child is built.
		assert(!this.isUnique);
		if (newAnnotations == null) { return this; }
		assert(newAnnotations.length == 0);
		return new PsingleLineWaterNewline(this.origin, this.literalBackslashN);
	}
	
	public static final String[] childNames = {
		"_G_0"
	};
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_0";
			default: return null;
		}
	}
	/**
	 * The only entry is null, so the child has no recorded type name.
	 */
	public static final String[] childTypes = {
		null
	};
	@Override
	public boolean isChildDecorable(final int index) {
		// Every index, including the token at 0, reports not decorable.
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return literalBackslashN;
			default: return null;
		}
	}
	/**
	 * Only a default branch exists, so null comes back for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Sizes each per-production local table below. All are static, so all nodes of this production
	 * share them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterNewline;
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Never used to decorate a forward, since hasForward returns false. It is only returned by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * A single row matching the single child, read through getChildInheritedAttributes(0).
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Always throws. It should be unreachable because hasForward reports false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineWaterNewline erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * Installs both equations in the shared synthesized table at the indices Init gives
	 * waterString and waterDoc for SingleLineWaterItem. Evaluation through getSynthesized depends
	 * on these slots, so this must run first.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// the escape sequence itself, not an actual line break
				return new StringCatter("\\n");
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports the grammar source position of the waterString equation.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(215), Integer.valueOf(2), Integer.valueOf(215), Integer.valueOf(26), Integer.valueOf(5907), Integer.valueOf(5931));
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unlike waterString, the document form is a PrealLine node rather than the
				// two-character text. The LiteralBackslashN child is read by neither equation.
				return new PrealLine(false);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports the grammar source position of the waterDoc equation.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(28), Integer.valueOf(5934), Integer.valueOf(5960));
			}
		};
	}
	@Override
	public String getName() {
	   return "silver:compiler:extension:templating:syntax:singleLineWaterNewline";
	}
	@Override
	public NSingleLineWaterItem duplicate(final Node redex, final ConsCell notes) {
		// The new origin wraps this node, plus the redex when one is given, with the notes and the
		// SET_AT_NEW_OIT tag. The child is copied as stored, possibly still pending, and
		// uniqueness is kept.
		return new PsingleLineWaterNewline(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.literalBackslashN);
	}
	@Override public NSingleLineWaterItem updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the child and uniqueness flag are reused.
		return new PsingleLineWaterNewline(oi, this.isUnique, this.literalBackslashN);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
	}
	/**
	 * Single shared factory for building this production from argument arrays.
	 */
	public static final NodeFactory<NSingleLineWaterItem> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NSingleLineWaterItem> {
		public Factory() { super(); }	

		@Override
		public final NSingleLineWaterItem invoke(final OriginContext originCtx, final Object[] _c, final Object[] _a) {
			// Origin comes from the caller's context, and the node is marked non-unique. Only
			// _c[0] is used; _a is never read because there are no annotations.
			return new PsingleLineWaterNewline(originCtx.makeNewConstructionOrigin(true), false, _c[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Type of the constructor as a function: one LiteralBackslashN argument giving a
			// SingleLineWaterItem, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslashN")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterNewline";
		}

	}
	
	public static final RTTIManager.Prodleton<PsingleLineWaterNewline> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineWaterNewline> {
		public Prodleton() { super(); }	

		@Override
		public PsingleLineWaterNewline reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineWaterNewline AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterNewline expected 1 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[0];
			// An empty expected list means equality holds only for an empty annotationNames array.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterNewline expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object a0 = null;
			try {
				// Reifies the child AST as a LiteralBackslashN. A SilverException is wrapped with
				// the production name, child name, child count 1 and index 0 to locate the failing
				// child.
				a0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslashN"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineWaterNewline", "_G_0", 1, 0, e);
			}

			// The origin points at the source AST and the rules, tagged as coming from
			// reification.
			return new PsingleLineWaterNewline(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), a0);
		}

		@Override
		public PsingleLineWaterNewline constructDirect(final Object[] childVals, final Object[] annoVals) {
			int idx = 0;
			final Object a0 = childVals[idx];
			idx++;
			idx = 0;
			return new PsingleLineWaterNewline(a0);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:templating:syntax:singleLineWaterNewline";
		}
		@Override
		public RTTIManager.Nonterminalton<NSingleLineWaterItem> getNonterminalton() {
			return NSingleLineWaterItem.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:templating:syntax:SingleLineWaterItem ::= silver:compiler:extension:templating:syntax:LiteralBackslashN)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PsingleLineWaterNewline> getProdleton() {
		return prodleton;
	}
}
