/*
 * Concatenates one text chunk per element of a list of attribute groups, recursing down that list
 * while passing two other arguments through unchanged. The arguments are the attribute groups
 * (pairs of a String and a list of Strings), production groups (pairs of a String and a list of
 * String/AbellaType pairs) and a component String. For each non-empty step, the chunk is the local
 * attribute at index Init.here__ON__… on the node decorated for that step. The chunk is followed
 * by the output for the tail. An empty group list produces "", so the result has one chunk per
 * attribute group, in order.
 */
package silver.compiler.extension.abella_compilation;

import silver.core.Isilver_core_Semigroup_String;

// function silver:compiler:extension:abella_compilation:generatePrimaryComponentTheoremBodies
public final class PgeneratePrimaryComponentTheoremBodies extends common.FunctionNode {
	/**
	 * Child slot for the list being recursed over; the match in invoke reads slot 0.
	 */
	public static final int i_attrGroups = 0;
	/**
	 * Child slot 1 is never matched on here. It is forwarded as-is to every recursive call.
	 */
	public static final int i_prodGroups = 1;
	/**
	 * Child slot 2, also forwarded unchanged through every level of the recursion.
	 */
	public static final int i_component = 2;
	/**
	 * Expected runtime classes of the three children, in slot order 0, 1, 2.
	 */
	public static final Class<?> []childTypes = {common.ConsCell.class, common.ConsCell.class, common.StringCatter.class};
	/**
	 * The local-attribute count comes from Init and sizes the static local arrays, which all
	 * instances share. The per-group text is one of these locals.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheoremBodies;
	public static final String []occurs_local = new String[num_local_attrs];
	/**
	 * The outer length 3 matches the three child slots reported by getNumberOfChildren.
	 */
	public static final common.Lazy [][]childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy []localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy [][]localInheritedAttributes = new common.Lazy[num_local_attrs][];
	private Object attrGroups;
	private Object prodGroups;
	private Object component;
	/**
	 * Stores each argument without evaluating it; the getters below force and cache them on first
	 * use.
	 */
	public PgeneratePrimaryComponentTheoremBodies(final Object c_attrGroups, final Object c_prodGroups, final Object c_component) { attrGroups=c_attrGroups;prodGroups=c_prodGroups;component=c_component; }
	public final common.ConsCell getChild_attrGroups() { return (common.ConsCell)(attrGroups = common.Util.demand(attrGroups)); }
	public final common.ConsCell getChild_prodGroups() { return (common.ConsCell)(prodGroups = common.Util.demand(prodGroups)); }
	/**
	 * Util.demand forces the component, and the result replaces the stored value for later calls.
	 */
	public final common.StringCatter getChild_component() { return (common.StringCatter)(component = common.Util.demand(component)); }
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_attrGroups();
			case 1: return getChild_prodGroups();
			case 2: return getChild_component();
			default: return null;
		}
	}
	/**
	 * Returns the stored values without forcing them; indexes outside 0–2 give null.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return attrGroups;
			case 1: return prodGroups;
			case 2: return component;
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }
	/**
	 * These lookups are unchecked array reads; an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:abella_compilation:generatePrimaryComponentTheoremBodies"; }

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_attrGroups, final Object c_prodGroups, final Object c_component) {
		try {
			// Each call decorates a new node over its three arguments. The local read in the cons
			// case is therefore computed against this call's own children.
			final common.DecoratedNode context = new PgeneratePrimaryComponentTheoremBodies(c_attrGroups,c_prodGroups,c_component).decorate(originCtx);
			return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable() {
				public final common.StringCatter eval() {
					// The scrutinee is child 0, the attribute-group list, read when currMatch is
					// evaluated.
					final common.Thunk<common.ConsCell> currMatch = new common.Thunk(new common.Thunk.Evaluable() { public final common.ConsCell eval() {return (common.ConsCell)context.childAsIs(0); }});
					return new common.PatternLazy<common.ConsCell, common.StringCatter> () { public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
						final common.ConsCell scrutinee = scrutineeIter;
						// Cons case: the head pair and the tail are bound lazily. The head pair is
						// not referenced directly in this branch.
						if(!scrutineeIter.nil()) {
							final common.Thunk<silver.core.NPair> attrGroupPv = new common.Thunk(new common.Thunk.Evaluable() { public final silver.core.NPair eval() {return (silver.core.NPair)scrutinee.head(); }});
							final common.Thunk<common.ConsCell> tailPv = new common.Thunk(new common.Thunk.Evaluable() { public final common.ConsCell eval() {return scrutinee.tail(); }});return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable() {
								public final common.StringCatter eval() {
									// Appends this node's local attribute, read lazily from the
									// decorated context, to the text for the remaining groups. For
									// groups [g1, g2] the result is here(g1 node) + here(g2 node)
									// + "".
									final common.Thunk<common.ConsCell> tail = new common.Thunk(new common.Thunk.Evaluable() { public final common.ConsCell eval() {return (common.ConsCell)tailPv.eval(); }});return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
context.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.here__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheoremBodies),new common.Thunk(new common.Thunk.Evaluable() {
									// Recursive call on the tail. Children 1 and 2 are passed via
									// childAsIsLazy, so they stay unevaluated unless something
									// demands them. The call sits in a thunk and runs only when
									// append needs that operand.
									public final Object eval() { return silver.compiler.extension.abella_compilation.PgeneratePrimaryComponentTheoremBodies.invoke(originCtx, tail, context.childAsIsLazy((int)1), context.childAsIsLazy((int)2)); }
									}),
}, null);
								}
							}).eval();
						}
						// The nil case returns "". This is the base case of the recursion and the
						// result for an empty group list.
						if(scrutinee.nil()) {
							return new common.StringCatter("");
						}
						// Reports a match failure through Perror; it is reached only when neither
						// case above has returned.
						return (common.StringCatter)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:627:5\n"));
					}
}.eval(context, currMatch.eval());
				}
			}).eval();
		} catch(final Throwable __t) {
			// Any throwable is wrapped in a TraceException naming this function, once per
			// recursive level it passes through.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generatePrimaryComponentTheoremBodies", __t);
		}
	}

	public static final common.NodeFactory<? extends common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		/**
		 * Maps children[0..2] to the three parameters in slot order and ignores named arguments.
		 */
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PgeneratePrimaryComponentTheoremBodies.invoke(originCtx, children[0], children[1], children[2]); }
		public final common.AppTypeRep getType() {
			// Type: list of (String, [String]) pairs -> list of (String, list of (String,
			// AbellaType) pairs) -> String -> String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}

		public final String toString() { return "silver:compiler:extension:abella_compilation:generatePrimaryComponentTheoremBodies"; }
	}
}
