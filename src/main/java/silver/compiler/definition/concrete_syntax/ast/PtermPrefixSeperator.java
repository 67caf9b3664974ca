/*
 * Builds and describes one kind of tree node of type SyntaxTerminalModifier whose only child,
 * named sep, is a String carried as a StringCatter. The child may arrive unevaluated and is forced
 * and cached the first time getChild_sep reads it. Per-production attribute definitions sit in
 * static arrays that every instance shares, indexed by numbers from Init, and remain null until
 * initProductionAttributeDefinitions sets them. That method gives the prefixSeperator collection
 * attribute a base value that wraps the child in silver.core.Pjust. The nested Prodleton
 * reconstructs a node from AST children after checking its type, its child count and its
 * annotations, and Factory makes one directly from an argument array.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PtermPrefixSeperator extends NSyntaxTerminalModifier {

	/**
	 * Index of the sole child; it matches case 0 in every child switch below.
	 */
	public static final int i_sep = 0;
	public static final String[] childNames = {"sep"};
	public static final String[] childTypes = {null};
	/**
	 * All local-attribute arrays below take this length, so indices given to getLocal,
	 * getLocalDecSite and the others must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrefixSeperator;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One array for the whole class; slots not set by initProductionAttributeDefinitions stay null
	 * and come back as null from getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Sized for exactly one child and read only through getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a pending value or the forced StringCatter; the first call to getChild_sep
	 * swaps the former for the latter.
	 */
	private Object child_sep;

	public PtermPrefixSeperator(final NOriginInfo origin, final Object c_sep) {
		this(origin, false, c_sep);
	}
	public PtermPrefixSeperator(final boolean isUniqueGraph, final Object c_sep) {
		this(null, isUniqueGraph, c_sep);
	}
	public PtermPrefixSeperator(final Object c_sep) {
		this(null, c_sep);
	}

	public PtermPrefixSeperator(final NOriginInfo origin, final boolean isUniqueGraph, final Object c_sep) {
		super(isUniqueGraph);
		this.child_sep = c_sep;
	}

	public final StringCatter getChild_sep() {
		// The cast requires the forced value to be a StringCatter, and storing it back lets later
		// reads, including getChildLazy, see the evaluated value.
		final StringCatter result = ((StringCatter)(Util.demand(this.child_sep)));
		this.child_sep = result;
		return result;
	}

	@Override
	public final PtermPrefixSeperator updateAnnos(final Object[] annos_) {
		// This assertion runs only when Java assertions are enabled.
		assert !this.isUnique;
		if(annos_ == null) {
			return this;
		}
		// With no declared annotations, only an empty array passes; the new node reuses the child
		// slot as it stands and, through the constructor chain, has no origin and isUniqueGraph
		// false.
		assert annos_.length == 0;
		return new silver.compiler.definition.concrete_syntax.ast.PtermPrefixSeperator(this.child_sep);
	}

	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
		case 0:
			return "sep";
		default:
			return null;
		}
	}
	// this may be called with an "i" greater than numberOfChildren
	@Override
	public boolean isChildDecorable(final int i) {
		// Both branches yield false, so the child is never treated as decorable, whatever index is
		// asked for.
		switch(i) {
		case 0:
			return false;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		// Forces the child for index 0; getChildLazy below returns the slot without forcing it.
		switch(i) {
		case 0:
			return getChild_sep();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return this.child_sep;
		default:
			return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		// A switch with only a default case, so every index gives null.
		switch(i) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * The node needs no undecoration and returns itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reachable if a caller ignores hasForward, which is false for this production.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
	}

	/**
	 * Sets up the shared prefixSeperator slot; the collection-attribute object is made only when
	 * the slot is null, so calling this again keeps that object and just installs a fresh base.
	 */
	static void initProductionAttributeDefinitions() {
		if(null == silver.compiler.definition.concrete_syntax.ast.PtermPrefixSeperator.synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]) {
			silver.compiler.definition.concrete_syntax.ast.PtermPrefixSeperator.synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAprefixSeperator(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)silver.compiler.definition.concrete_syntax.ast.PtermPrefixSeperator.synthesizedAttributes[silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base value is a Pjust built from false and the child as stored; for a node
				// built from a pending string, that string is not evaluated here.
				return new silver.core.Pjust((boolean)false, context.childAsIsLazy(0));
			}
			// Gives a fixed location in TerminalModifiers.sv that diagnostics for this definition
			// can point to.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(186), Integer.valueOf(2), Integer.valueOf(186), Integer.valueOf(35), Integer.valueOf(6867), Integer.valueOf(6900));
			}
		});
	}

	/**
	 * One shared instance per class, handed out by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PtermPrefixSeperator> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtermPrefixSeperator> {
		public Prodleton() {}

		@Override
		public PtermPrefixSeperator reify(final NAST origAST, final common.ConsCell rules_, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType_ = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
			if(!TypeRep.unify(resultType, givenType_)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType_.toString() + " production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator expected " + 1 + " child(ren), but got " + String.valueOf(childASTs.length) + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Comparing against an empty array means any supplied annotation name fails
			// reification.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_sep = null;
			try {
				c_sep = common.Reflection.reify(rules_, new BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator", "sep", 1, 0, e);
			}
			return new silver.compiler.definition.concrete_syntax.ast.PtermPrefixSeperator(c_sep);
		}

		@Override
		public PtermPrefixSeperator constructDirect(final Object[] _c_, final Object[] _anno_) {
			int _counter = 0;
			final Object c_sep = _c_[_counter++];
			_counter = 0;
			return new silver.compiler.definition.concrete_syntax.ast.PtermPrefixSeperator(c_sep);
		}

		public String getName() {
			return "silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator";
		}
		public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() {
			return silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier.nonterminalton;
		}
		public String getTypeUnparse() {
			// Unparsed signature: one String child producing a SyntaxTerminalModifier, consistent
			// with getChildCount and getAnnoCount.
			return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= String)";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PtermPrefixSeperator.occurs_inh;
		}
		public String[] getChildNames() {
			return PtermPrefixSeperator.childNames;
		}
		public String[] getChildTypes() {
			return PtermPrefixSeperator.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PtermPrefixSeperator.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PtermPrefixSeperator> getProdleton() { return prodleton; }

	public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
		public Factory() {}

		@Override
		public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] ch, final Object[] an) {
			return new PtermPrefixSeperator(false, ch[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes the same String-to-SyntaxTerminalModifier signature as a one-argument
			// function type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator";
		}
	}
}
