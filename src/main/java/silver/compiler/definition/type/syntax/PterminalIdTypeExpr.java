/*
 * Represents the TerminalId keyword form of a type expression as a tree node with one child, the
 * keyword token. Nodes are built by the public constructors, by the factory's invoke, by the
 * prodleton's reify from an AST, or by constructDirect from a children array. duplicate,
 * updateOriginInfo and updateAnnos each return a new node that carries the same child. The
 * attribute tables are static and shared by every instance, and initProductionAttributeDefinitions
 * fills the two synthesized slots this production defines. The node never forwards, takes no
 * annotations, and its child is not decorable.
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.type.PterminalIdType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PterminalIdTypeExpr extends NTypeExpr {
	/**
	 * Index of the only child; the switch methods below accept only this value and return null or
	 * false for any other index.
	 */
	public static final int i__G_0 = 0; 
	public static final String[] childNames = { "_G_0" };
	public static final String[] childTypes = { null };
	/**
	 * Taken from the grammar-wide Init counts, and sizes every local-attribute array below; the
	 * arrays stay all null or false until filled elsewhere.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_terminalIdTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by the NTypeExpr synthesized-attribute numbers and shared by all instances; a slot
	 * this production does not define stays null, so getSynthesized returns null for it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_syn_attrs];
	/**
	 * One row for the single child; nothing in this class assigns row 0, so
	 * getChildInheritedAttributes(0) yields whatever is stored there.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs]; 

	
	public static final int[] childInhContextTypeVars = { 
	-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 

	/**
	 * Holds either an unevaluated thunk or the token itself; getChild__G_0 replaces it with the
	 * forced value.
	 */
	private Object child_terminal;
	
	public PterminalIdTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object terminal) {
		super(origin, isUniqueInvocation);

		this.child_terminal = terminal;
	}
	
	public PterminalIdTypeExpr(final NOriginInfo origin, final Object terminal) {
		this(origin, false, terminal);
	}

	public PterminalIdTypeExpr(final boolean isUniqueInvocation, final Object terminal) {
		this(null, isUniqueInvocation, terminal);
	}	

	public PterminalIdTypeExpr(final Object terminal) {
		this(null,terminal);
	}
	/**
	 * Util.demand forces the stored value, and writing it back caches it, so later calls skip the
	 * evaluation and getChildLazy then returns the token rather than a thunk.
	 */
	public final TTerminalId_tkwd getChild__G_0() {
		final TTerminalId_tkwd undecorated = (TTerminalId_tkwd)Util.demand(child_terminal);
		this.child_terminal = undecorated;
		return (TTerminalId_tkwd)child_terminal;
	}
	@Override
	public final PterminalIdTypeExpr updateAnnos(final Object[] annos) {
		// Unique nodes must not be rebuilt here; the assert only fires when assertions are
		// enabled.
		assert(!isUnique);

		// A null array means there is nothing to update, so the same instance is returned rather
		// than a copy.
		if(annos == null) return this;
		
		// The production has no annotations, so a non-null array must be empty; the copy goes
		// through the two-argument constructor, which resets isUnique to false.
		assert(annos.length == 0);
		return new PterminalIdTypeExpr(origin, 
	child_terminal );
	}
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_0";
			default: return null;
		}
	}

	/**
	 * Both branches return false, so the token child is never decorated by this node.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so callers may receive a thunk if the child was
	 * never demanded.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_terminal;
			default: return null;
		}
	}
	/**
	 * The production has no decoration sites, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}


	@Override
	@SuppressWarnings("unchecked")
	public Lazy getSynthesized(int key) { return this.synthesizedAttributes[key]; }

	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key];}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key];}

	/**
	 * With no forward, the undecorated form of this node is the node itself.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	@SuppressWarnings("unchecked")
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }

	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return this.occurs_local[index]; }

	public String getName() { return "silver:compiler:definition:type:syntax:terminalIdTypeExpr"; }

	@Override
	public NTypeExpr duplicate(Node redex, ConsCell notes) {
		// With a redex the new origin records this node, the redex and the notes; without one it
		// records this node and the notes. Both use SET_AT_NEW_OIT, and the copy keeps isUnique
		// unchanged.
		NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true,
				notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true,
				notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PterminalIdTypeExpr(o, isUnique, child_terminal);
	}
	
	@Override
	public NTypeExpr updateOriginInfo(NOriginInfo oi) {
		return new PterminalIdTypeExpr(oi, isUnique, child_terminal);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}
static void initProductionAttributeDefinitions() {
	// Unparse yields the constant "TerminalId" whatever the child token holds; originCtx is read
	// but not used.
	synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
		
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("TerminalId");
			}
		// Positions in the grammar source that defined this attribute, used to report where its
		// equation lives.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),Integer.valueOf(153),Integer.valueOf(2),Integer.valueOf(153),Integer.valueOf(29),Integer.valueOf(6721),Integer.valueOf(6748));
		}
	};
	synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
		
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a new PterminalIdType on each evaluation, with a construction origin made
				// from this node and isUnique false.
				return new PterminalIdType(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false);
			}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"),Integer.valueOf(155),Integer.valueOf(2),Integer.valueOf(155),Integer.valueOf(33),Integer.valueOf(6752),Integer.valueOf(6783));
		}
	};
}
	public static final RTTIManager.Prodleton<PterminalIdTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PterminalIdTypeExpr> {
		public Prodleton() {}
		@Override
		public PterminalIdTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
			final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// Each annotation name must pair with one AST; the assert checks this only when
			// assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// A result type that cannot unify with TypeExpr, such as a request for some other
			// nonterminal, raises a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
						givenType.toString() + " production silver:compiler:definition:type:syntax:terminalIdTypeExpr AST.");
			// Exactly one child AST is accepted; for example two ASTs give "expected 1 child(ren),
			// but got 2.".
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:terminalIdTypeExpr expected 1 child(ren), but got " +
					childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected name list is empty, so any annotation fails; the message then reads
			// "expected no annotation(s), but got" followed by the given names.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:terminalIdTypeExpr expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
			}
	
			Object terminal = null;
			// The child is reified as a TerminalId_tkwd; a failure is rethrown with the production
			// name, child name, child count 1 and index 0 so the trace shows which child broke.
			try {
				terminal = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TerminalId_tkwd"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:terminalIdTypeExpr", "_G_0", 1, 0, e);
			}
			
			// The origin points at the source AST and rules and is marked
			// SET_FROM_REIFICATION_OIT.
			return new PterminalIdTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), 
				terminal);
		}
		@Override
		public PterminalIdTypeExpr constructDirect(final Object[] children, final Object[] annotations) {
			// Reads children in declaration order through counter; the annotations array is never
			// read because the production has none.
			int counter = 0;
            final Object terminal = children[counter]; counter++;
	
			counter = 0;

			// A directly constructed node gets a null origin and isUnique false.
			return new PterminalIdTypeExpr(
				terminal);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:terminalIdTypeExpr"; }
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:TerminalId_tkwd)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}
	@Override
	public RTTIManager.Prodleton<PterminalIdTypeExpr> getProdleton() { return prodleton; }

	public static final NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {
		public Factory() {}
		@SuppressWarnings("unchecked")
		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] as given, possibly a thunk, uses a fresh construction origin and
			// isUnique false, and ignores annotations.
			return new PterminalIdTypeExpr(originCtx.makeNewConstructionOrigin(true),false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type of one argument, TerminalId_tkwd to TypeExpr, encoded as
			// nested AppTypeRep around a one-argument FunctionTypeRep.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
				new BaseTypeRep("silver:compiler:definition:type:syntax:TerminalId_tkwd")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:type:syntax:terminalIdTypeExpr"; }
	}
}
