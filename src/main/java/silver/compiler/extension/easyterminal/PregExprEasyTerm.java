/*
 * Models a regular expression written as a terminal's quoted lexeme, holding one child, a
 * Terminal_t token, which is stored lazily and cached the first time it is demanded. Attribute
 * evaluation is table-driven: static arrays indexed by numbers from Init are filled by
 * initProductionAttributeDefinitions, which must run before any DecoratedNode asks this production
 * for unparse or easyName. unparse gives the raw lexeme, a local easyName trims the first and last
 * characters, and the easyName synthesized attribute wraps that local in just. evalForward turns
 * the same local into a regex literal, and Prodleton (from an AST) and Factory (from a child
 * array) are the two outside ways to build the node.
 */
package silver.compiler.extension.easyterminal;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.NRegExpr;
import silver.compiler.definition.concrete_syntax.PregExpr;
import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.regex.PregexLiteral;

public final class PregExprEasyTerm extends NRegExpr {
	/**
	 * Index of the only child; getChild, getChildLazy, the attribute definitions and Factory all
	 * read the child through it.
	 */
	public static final int i_t = 0;
	public static final String[] childNames = { "t"};
	public static final String[] childTypes = { null };
	/**
	 * Sizes every per-local array below; all of them share the local indices defined in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_easyterminal_regExprEasyTerm;
	public static final String[] occurs_local = new String[PregExprEasyTerm.num_local_attrs];
	/**
	 * Sized for every synthesized attribute of RegExpr, but only the slots assigned in
	 * initProductionAttributeDefinitions get a Lazy here; the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRegExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PregExprEasyTerm.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PregExprEasyTerm.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PregExprEasyTerm.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PregExprEasyTerm.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PregExprEasyTerm.num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[PregExprEasyTerm.num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or the Terminal_t itself; getChild_t replaces the thunk
	 * with its value.
	 */
	private Object child_t;
	/**
	 * Main constructor; the shorter ones below default origin to null and isUniqueInvocation to
	 * false.
	 */
	public PregExprEasyTerm(final NOriginInfo origin, final boolean isUniqueInvocation, final Object t) {
		super(origin, isUniqueInvocation);
		this.child_t = t;
	}

	public PregExprEasyTerm(final NOriginInfo origin, final Object t) {
		this(origin, false, t);
	}
	public PregExprEasyTerm(final boolean isUniqueInvocation, final Object t) {
		this(null, isUniqueInvocation, t);
	}
	public PregExprEasyTerm(final Object t) {
		this(null, t);
	}

	/**
	 * Forces the child once and stores the result back so later calls skip evaluation; a child
	 * that is not a Terminal_t fails here with a ClassCastException.
	 */
	public final TTerminal_t getChild_t() {
		TTerminal_t result = (TTerminal_t) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	@Override
	public final PregExprEasyTerm updateAnnos(final java.lang.Object[] annos) {
		// Only non-unique nodes may be copied; with null the node is returned unchanged, and
		// because the production has no annotations a non-null array must be empty.
		assert(!isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		// The copy shares child_t, which may still be an unforced thunk, and is built as
		// non-unique.
		return new PregExprEasyTerm(this.origin, this.child_t);
	}

	/**
	 * Index 0 is the only named child; any other index yields null.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return PregExprEasyTerm.childNames[index];
		default:
			return null;
		}
	}
	/**
	 * Both branches return false, so the terminal child is never decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		default:
			return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
		case PregExprEasyTerm.i_t:
			return this.getChild_t();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, this returns child_t as stored, without forcing a thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case PregExprEasyTerm.i_t:
			return this.child_t;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return PregExprEasyTerm.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return PregExprEasyTerm.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return PregExprEasyTerm.childInheritedAttributes[key];
	}
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return true;
	}

	// Forwards to a regex literal built from the terminal's unquoted name
	public Node evalForward(final DecoratedNode context) {
			// The PregExpr's child is a thunk that calls regexLiteral on the easyName local, read
			// lazily, so trimming the lexeme happens only when the literal is demanded; for lexeme
			// 'abc' the literal is built from abc. duplicateForForwarding then ties the forward to
			// this node, with the source position string recorded.
			return (Node) ((PregExpr)(new PregExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk<Object>((new Thunk.Evaluable<Object>() { public final Object eval() { return PregexLiteral.invoke((new OriginContext(context.getNode(),null)), context.localAsIsLazy(Init.silver_compiler_extension_easyterminal_easyName__ON__silver_compiler_extension_easyterminal_regExprEasyTerm));}}))))).duplicateForForwarding(context.getNode(),"TerminalDcl.sv:37:14");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return PregExprEasyTerm.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return PregExprEasyTerm.localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return PregExprEasyTerm.localDecorable[index];
	}
	public Lazy getLocal(int i) {
		return PregExprEasyTerm.localAttributes[i];
	}
	public Lazy getLocalDecSite(int i) {
		return PregExprEasyTerm.localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return PregExprEasyTerm.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PregExprEasyTerm.occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:easyterminal:regExprEasyTerm";
	}
	/**
	 * With a redex the new origin records both this node and the redex, otherwise only this node;
	 * the child and the uniqueness flag carry over unchanged.
	 */
	public NRegExpr duplicate(common.Node redex, ConsCell notes) {
		java.lang.Object newOriginInfo;
		if (redex != null) {
			newOriginInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOriginInfo = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
			return new PregExprEasyTerm((NOriginInfo) newOriginInfo, this.isUnique, this.child_t);
	}
	/**
	 * Copy that only swaps the origin info; the child thunk is shared, not re-evaluated.
	 */
	public NRegExpr updateOriginInfo(NOriginInfo oi) {
		return new PregExprEasyTerm(oi, this.isUnique, this.child_t);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr");
	}
	/**
	 * Static setup shared by every instance; evaluating an attribute before this runs finds an
	 * empty slot.
	 */
	static void initProductionAttributeDefinitions() {	
		PregExprEasyTerm.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// childAsIs gives the undecorated terminal, and its lexeme is returned as is,
					// quote characters included.
					return ((silver.compiler.extension.easyterminal.TTerminal_t)(context.childAsIs(silver.compiler.extension.easyterminal.PregExprEasyTerm.i_t))).lexeme;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"),Integer.valueOf(32),Integer.valueOf(2),Integer.valueOf(32),Integer.valueOf(25),Integer.valueOf(1462),Integer.valueOf(1485));
			}
		};
		// The lexeme without its first and last character
		PregExprEasyTerm.localAttributes[silver.compiler.extension.easyterminal.Init.silver_compiler_extension_easyterminal_easyName__ON__silver_compiler_extension_easyterminal_regExprEasyTerm] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Calls substring(1, length-1, lexeme), with the end index computed inside a
					// thunk; for lexeme 'ab' (length 4) the end is 3, giving ab.
					return Psubstring.invoke((new common.OriginContext(context.getNode(),null)),1,new Thunk<Object>((new Thunk.Evaluable<Object>() { public final Object eval() { return (Integer.valueOf(((Integer)(new Isilver_core_Length_String()).getMember_length().invoke((new common.OriginContext(context.getNode(),null)),new Object[] {((silver.compiler.extension.easyterminal.TTerminal_t)(context.childAsIs(silver.compiler.extension.easyterminal.PregExprEasyTerm.i_t))).lexeme},null)).intValue() - Integer.valueOf(1).intValue()));}})),((silver.compiler.extension.easyterminal.TTerminal_t)(context.childAsIs(silver.compiler.extension.easyterminal.PregExprEasyTerm.i_t))).lexeme);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"),Integer.valueOf(34),Integer.valueOf(2),Integer.valueOf(34),Integer.valueOf(77),Integer.valueOf(1491),Integer.valueOf(1566));
			}
		};
		PregExprEasyTerm.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Wraps the local in just without forcing it, so the trimmed string is
					// computed only when the contents of the just are read.
					return new Pjust(false,context.localAsIsLazy(silver.compiler.extension.easyterminal.Init.silver_compiler_extension_easyterminal_easyName__ON__silver_compiler_extension_easyterminal_regExprEasyTerm));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/easyterminal/TerminalDcl.sv"),Integer.valueOf(35),Integer.valueOf(2),Integer.valueOf(35),Integer.valueOf(32),Integer.valueOf(1569),Integer.valueOf(1599));
			}
		};
	}
	public static final RTTIManager.Prodleton<PregExprEasyTerm> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PregExprEasyTerm> {
		/**
		 * Rebuilds the node from an AST: the requested type must unify with RegExpr, there must be
		 * exactly one child and no annotations, and any mismatch throws a SilverError.
		 */
		public PregExprEasyTerm reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:easyterminal:regExprEasyTerm AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:easyterminal:regExprEasyTerm expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:easyterminal:regExprEasyTerm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object t = null;
			try {
				// Reifies the single child as a Terminal_t; a failure is rethrown as a
				// ChildReifyTraceException naming this production and child t.
				t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:easyterminal:Terminal_t"), childASTs[0]);  
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:easyterminal:regExprEasyTerm", "t", 1, 0, e);
			}
			// The origin records the source AST and the reification rules.
			return new PregExprEasyTerm(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), t);
		}
		/**
		 * Takes children[0] as the terminal and ignores annos; the node gets a null origin.
		 */
		public PregExprEasyTerm constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object t = children[counter];
			counter++;
			counter = 0;
			return new PregExprEasyTerm(t);
		}
		public String getName() {
			return "silver:compiler:extension:easyterminal:regExprEasyTerm";
		}
		public RTTIManager.Nonterminalton<NRegExpr> getNonterminalton() {
			return NRegExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:concrete_syntax:RegExpr ::= silver:compiler:extension:easyterminal:Terminal_t)";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PregExprEasyTerm.occurs_inh;
		}
		public String[] getChildNames() {
			return PregExprEasyTerm.childNames;
		}
		public String[] getChildTypes() {
			return PregExprEasyTerm.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PregExprEasyTerm.childInheritedAttributes;
		}
	} // end Prodleton

		public RTTIManager.Prodleton<PregExprEasyTerm> getProdleton() {
			return PregExprEasyTerm.prodleton;
		}
	public static final NodeFactory<NRegExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NRegExpr> {
		public final NRegExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is always built as
			// non-unique.
			return new PregExprEasyTerm(originCtx.makeNewConstructionOrigin(true), false, children[i_t]); 
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function type from Terminal_t to RegExpr, with no named
			// parameters.
			return new AppTypeRep(
				new AppTypeRep(
					new common.FunctionTypeRep(1, new String[] {}),
				new BaseTypeRep("silver:compiler:extension:easyterminal:Terminal_t")),
			new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr"));
		}
		public final String toString() {
			return "silver:compiler:extension:easyterminal:regExprEasyTerm";
		}
	} // end NodeFactory
} // end class
