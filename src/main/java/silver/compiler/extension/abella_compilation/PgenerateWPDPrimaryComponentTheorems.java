/*
 * Builds Abella theorem text from a list of (production name, AbellaType) pairs and a component
 * name. For each pair it emits one "Theorem …" statement followed by "skip.", and joins them in
 * list order into one string. invoke decorates a node holding both children and matches the head
 * of the list. It then reads the type's result type and argument types, names each argument, and
 * appends the theorem to a recursive call on the tail. An empty list yields the empty string,
 * which ends the recursion; Factory lets the runtime call the same logic with a child array.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ppair;

public final class PgenerateWPDPrimaryComponentTheorems extends FunctionNode {
	public static final int i_prods = 0;
	public static final int i_component = 1;
	/**
	 * Entry order matches i_prods and i_component: the pair list is child 0 and the component
	 * string is child 1.
	 */
	public static final Class<?>[] childTypes = new Class<?>[] { ConsCell.class, StringCatter.class };
	/**
	 * The local-attribute count comes from Init. The three static tables below are sized by it and
	 * shared by every instance of this node.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateWPDPrimaryComponentTheorems;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, indexed by i_prods and i_component.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes  = new Lazy[PgenerateWPDPrimaryComponentTheorems.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateWPDPrimaryComponentTheorems.num_local_attrs][];

	/**
	 * Children are stored exactly as passed, so either may still be an unevaluated thunk until a
	 * getter demands it.
	 */
	public PgenerateWPDPrimaryComponentTheorems(final Object prods, final Object component) {
		super();
		this.child_prods = prods;
		this.child_component = component;
	}

	private Object child_prods;
	public final ConsCell getChild_prods() {
		// The demanded value is written back into the field, so later calls reuse it instead of
		// demanding again.
		return (ConsCell) (this.child_prods = Util.demand(this.child_prods));
	}
	private Object child_component;
	public final StringCatter getChild_component() {
		return (StringCatter) (this.child_component = Util.demand(this.child_component));
	}
	/**
	 * Indexes 0 and 1 force and return the matching child; any other index returns null rather
	 * than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_prods();
		case 1: return this.getChild_component();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns each field as currently stored, without demanding it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_prods;
		case 1: return this.child_component;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PgenerateWPDPrimaryComponentTheorems.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgenerateWPDPrimaryComponentTheorems.childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return PgenerateWPDPrimaryComponentTheorems.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PgenerateWPDPrimaryComponentTheorems.num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return PgenerateWPDPrimaryComponentTheorems.occurs_local[index];
	}
	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:generateWPDPrimaryComponentTheorems"; }
	/**
	 * Evaluates the whole theorem list for prods; component is passed through unchanged to every
	 * recursive call.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object prods, final Object component) {
		// Any Throwable raised while evaluating here is rethrown as a TraceException that names
		// this function, keeping the cause.
		try {
		// Decorating a fresh node lets the body read the list back through context.childAsIs(0)
		// and the component through context.childAsIsLazy(1).
		final DecoratedNode context = (new PgenerateWPDPrimaryComponentTheorems(prods, component)).decorate(originCtx);
		return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { final Thunk<ConsCell> prodsMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) context.childAsIs(0); }});
		return new PatternLazy<ConsCell, StringCatter>() { public final StringCatter eval(DecoratedNode context, ConsCell scrutineeIter) { 
		ConsCell scrutinee = scrutineeIter;
		// Non-empty list: the head pair and the tail are wrapped in thunks, so neither is read
		// until the theorem text needs it.
		if (!scrutineeIter.nil()) {
		final Thunk<ConsCell> restPairs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee.tail(); }});
		final Thunk<NPair> firstPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { return (NPair) scrutinee.head(); }});
		return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { final Thunk<NPair> firstPairMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() { return (NPair) firstPair.eval(); }});
		// The loop retries the match on forwarded nodes until the decorated head is a Ppair; see
		// the forward check below.
		return new PatternLazy<DecoratedNode, StringCatter>() { public final StringCatter eval(DecoratedNode context, DecoratedNode scrutineeIter) { for (;;) {
		DecoratedNode scrutinee = scrutineeIter;
		Node scrutineeNode = scrutinee.undecorate();
		if (scrutineeNode instanceof Ppair) {
		// Child 0 of the pair is the production name and child 1 is its AbellaType.
		final Thunk<StringCatter> prodNameThunk = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); }});
		final Thunk<NAbellaType> typeThunk = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() { public final NAbellaType eval() { return (NAbellaType) scrutinee.childAsIs(1); }});
		return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) restPairs.eval(); }});
		return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { final Thunk<NAbellaType> type = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() { public final NAbellaType eval() { return (NAbellaType) typeThunk.eval(); }});
		return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { final Thunk<StringCatter> prodName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter) prodNameThunk.eval(); }});
		// The resultType synthesized on the decorated type gives the nonterminal. It is used three
		// times in the text: the wpd type name, the structure-equality name, and the
		// component-qualified name.
		return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { final Thunk<NAbellaType> nonterm = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() { public final NAbellaType eval() { return (NAbellaType) (((NAbellaType) type.eval()).decorate(context, (Lazy[])null).synthesized(Init.silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType)); }});
		// children holds one generated variable name per entry of the type's argumentTypes, in
		// argument order, produced by a right fold that starts from the empty list.
		return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { final Thunk<ConsCell> children = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) Pfoldr.invoke(originCtx, new NodeFactory<ConsCell>() {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		final Object argType = (children[0]);
		final Object argRest = (children[1]);
		// Each name is made unique against "T", "NodeTree" and the names already made for
		// arguments to its right, so no name clashes with the theorem's other binders. For
		// argument types A, B, C the fold names C against [T, NodeTree], then B against [T,
		// NodeTree, nameC], then A against [T, NodeTree, nameB, nameC].
		return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() { return PmakeUniqueNameFromTy.invoke(originCtx, (NAbellaType) Util.demand(argType), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Pcons.invoke(originCtx, new StringCatter("T"), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Pcons.invoke(originCtx, new StringCatter("NodeTree"), (ConsCell) Util.demand(argRest));}}));}}));}}), (ConsCell) Util.demand(argRest));
		}
		public final TypeRep getType() {
		// The lambda's type is AbellaType -> [String] -> [String], matching the fold's element and
		// accumulator.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}
		public final String toString() {
		// Reports the source location of the lambda in its string form.
		return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:646:17";
		}
		}, ConsCell.nil, new Thunk(new Thunk.Evaluable() { public final Object eval() { return (ConsCell) (((NAbellaType) type.eval()).decorate(context, (Lazy[])null).synthesized(Init.silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType));}}));}});
		// Writing W for wpdTypeName(nonterm), P for nameToProd(prodName), S for
		// typeToStructureEqName(nonterm), C for the component, and X1 X2 for two generated names,
		// this appends "Theorem W__P : forall T X1 X2 NodeTree,\n   S T (P X1 X2) ->\n   W T
		// NodeTree ->\n   W__C (P X1 X2) NodeTree.\nskip.\n". It then appends the result of
		// recursing on the tail with the same component, still unforced. Each piece is an append
		// whose right operand is a thunk.
		return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Theorem "), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return PwpdTypeName.invoke(originCtx, nonterm);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("__"), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return PnameToProd.invoke(originCtx, prodName);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" : forall T "), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return Pimplode.invoke(originCtx, new StringCatter(" "), children);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" NodeTree,"), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n   "), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return PtypeToStructureEqName.invoke(originCtx, nonterm);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" T ("), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return PnameToProd.invoke(originCtx, prodName);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" "), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return Pimplode.invoke(originCtx, new StringCatter(" "), children);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(") ->\n   "), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return PwpdTypeName.invoke(originCtx, nonterm);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" T NodeTree ->\n   "), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return PwpdTypeName.invoke(originCtx, nonterm);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("__"), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" ("), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return PnameToProd.invoke(originCtx, prodName);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" "), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() { return Pimplode.invoke(originCtx, new StringCatter(" "), children);}}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(") NodeTree.\n"), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("skip.\n"), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PgenerateWPDPrimaryComponentTheorems.invoke(originCtx, rest, context.childAsIsLazy(1));}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);}})}, null);
		}}).eval();
		}}).eval();
		}}).eval();
		}}).eval();
		}}).eval();
		}
		// When the head is not a Ppair and has no forward, matching cannot proceed and an error is
		// raised. Otherwise the loop continues with the forwarded node.
		if (!scrutineeIter.undecorate().hasForward()) {
		return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:640:5\n"));
		} scrutineeIter = scrutineeIter.forward(); }
		}
		}.eval(context, ((NPair) firstPairMatch.eval()).decorate(context, (Lazy[])null));
		}}).eval();
		}
		// Base case of the recursion: the empty list contributes no text.
		if (scrutinee.nil()) {
		return new StringCatter("");
		}
		// Reached only if the list is neither non-empty nor nil. It raises the same pattern-match
		// error as the pair match.
		return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:640:5\n"));
		}
		}.eval(context, (ConsCell) prodsMatch.eval());
		}}
		).eval();
		} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateWPDPrimaryComponentTheorems", t);}
		}
	/**
	 * Single shared factory through which the runtime can invoke this function without calling
	 * invoke directly.
	 */
	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the pair list and children[1] the component, in childTypes order.
			// Annotations are not used.
			return PgenerateWPDPrimaryComponentTheorems.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Describes the function as [Pair<String, AbellaType>] -> String -> String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() {
			// Reports the function's full name in its string form.
			return "silver:compiler:extension:abella_compilation:generateWPDPrimaryComponentTheorems";
		}
	}
}
