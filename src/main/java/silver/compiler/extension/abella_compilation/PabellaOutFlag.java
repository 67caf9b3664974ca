/*
 * Represents one output-location flag inside a command-line argument list, with a String child
 * holding the location and a CmdArgs child holding the remaining arguments. The node forwards to
 * the rest child, so any attribute it does not define is answered by the remaining arguments. It
 * defines three synthesized attributes itself. Two copy the rest child's values unchanged, and
 * abellaOutOption yields just the location when rest reports nothing and raises an error
 * otherwise. Attribute equations live in static arrays shared by every instance and are filled by
 * initProductionAttributeDefinitions; reify and Factory are the other ways to build a node.
 */
package silver.compiler.extension.abella_compilation;

import common.BaseTypeRep;
import common.ConsCell;
import common.NodeFactory;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.util.cmdargs.NCmdArgs;

public final class PabellaOutFlag extends NCmdArgs {

	/**
	 * Child positions used by getChild, getChildLazy and context.childDecorated; loc is 0 and rest
	 * is 1, matching the order of childTypes and of the constructor arguments.
	 */
	public static final int i_loc = 0;
	public static final int i_rest = 1;
	public static final Class<?>[] childTypes = {StringCatter.class, NCmdArgs.class};
	
	/**
	 * Per-production tables shared by all instances and indexed by attribute numbers from Init;
	 * every slot starts null, and the synthesized slots are set only by
	 * initProductionAttributeDefinitions, so a lookup before that call returns null.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abellaOutFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NCmdArgs.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NCmdArgs.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	static {
		// Only the rest child gets a table of inherited-attribute equations, sized to the CmdArgs
		// inherited count; loc is a String, so its entry stays null.
		childInheritedAttributes[i_rest] = new common.Lazy[NCmdArgs.num_inh_attrs];
	}


	/**
	 * Both constructors store the children exactly as passed; they are demanded only on first
	 * access through the typed getters.
	 */
	public PabellaOutFlag(final NOriginInfo origin, final Object c_loc, final Object c_rest) {
		super();
		
		this.child_loc = c_loc;
		this.child_rest = c_rest;
		
	}

	public PabellaOutFlag(final Object c_loc, final Object c_rest) {
		super();
		
		this.child_loc = c_loc;
		this.child_rest = c_rest;
		
	}

	// Children
	private Object child_loc;
	public final StringCatter getChild_loc() {
		// The demanded value is written back into the field, so later calls, and getChildLazy, see
		// the evaluated value instead of the original one.
		child_loc = common.Util.demand(child_loc);
		return (StringCatter)child_loc;
	}
	
	private Object child_rest;
	public final NCmdArgs getChild_rest() {
		child_rest = common.Util.demand(child_rest);
		return (NCmdArgs)child_rest;
	}
	
	@Override
	public Object getChild(final int index) {
		// Indexes 0 and 1 match i_loc and i_rest; any other index yields null rather than
		// throwing.
		switch(index) {
		case 0: return getChild_loc();
		case 1: return getChild_rest();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this hands back the stored child without demanding it, so a child not
		// yet read is returned in the form the constructor received.
		switch(index) {
		case 0: return child_loc;
		case 1: return child_rest;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@SuppressWarnings("unchecked")
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@SuppressWarnings("unchecked")
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@SuppressWarnings("unchecked")
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The forwarding target is the undecorated rest child, so for every attribute without an
		// equation here this node behaves exactly like the remaining arguments.
		return (NCmdArgs)context.childDecorated(i_rest).undecorate();
	}

	@SuppressWarnings("unchecked")
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@SuppressWarnings("unchecked")
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abellaOutFlag";
	}

	@Override
	public final common.TypeRep getType() {
		try {
			// Each child's runtime type must unify with its declared type, String for loc and then
			// CmdArgs for rest; a failed unification or any Silver exception is rethrown as a
			// TraceException naming that child.
			if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_loc()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException ex) {
			throw new common.exceptions.TraceException("While constructing type of child 'loc' of production 'silver:compiler:extension:abella_compilation:abellaOutFlag'", ex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), common.Reflection.getType(getChild_rest()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException ex) {
			throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:abellaOutFlag'", ex);
		}
		return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	static void initProductionAttributeDefinitions() {
		// abellaGen is not affected by this flag; the value is read straight from the rest child.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abellaGen__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx; {
				{
				return (Boolean)context.childDecorated(i_rest).synthesized(Init.silver_compiler_extension_abella_compilation_abellaGen__ON__silver_util_cmdargs_CmdArgs);
			}
			}
		}
		};
		// abellaOutOption is just loc when the rest child reports nothing, and an error when some
		// argument further along has already set it. Trace: for outFlag("a", outFlag("b", rest))
		// where rest yields nothing, the inner node yields just("b"), and the outer node then sees
		// just("b") and fails.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abellaOutOption__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx; {
				return new common.Thunk<NMaybe>(
					new common.Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
							// fail is evaluated only when the match below meets no nothing node;
							// it raises a Perror carrying the duplicate-arguments message.
							common.Thunk<NMaybe> fail = new common.Thunk<NMaybe>(
								new common.Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return new common.Thunk<NMaybe>(
											new common.Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													new common.Thunk<NMaybe>(
														new common.Thunk.Evaluable<NMaybe>() {
															public final NMaybe eval() {
																return (NMaybe) Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation BuildProcess.sv:37:6\n"));
															}
														}
													);
													return (NMaybe) Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Duplicate arguments for abellaOutOption"));
												}
											}
										).eval();
									}
								}
							);
							return (NMaybe)new common.Thunk<NMaybe>(
								new common.Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										// currMatch lazily reads the rest child's abellaOutOption,
										// and that value is decorated with this node's context
										// before it is matched.
										common.Thunk<NMaybe> currMatch = new common.Thunk<NMaybe>(
											new common.Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													return (NMaybe)context.childDecorated(i_rest).synthesized(Init.silver_compiler_extension_abella_compilation_abellaOutOption__ON__silver_util_cmdargs_CmdArgs);
												}
											}
										);
										return new common.PatternLazy<common.DecoratedNode, NMaybe>() {
											@Override
											public final NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											// Walks the scrutinee's forwarding chain. A nothing
											// node ends the match with just loc, passed lazily as
											// child 0. A node that forwards is replaced by its
											// forward and checked again. A non-forwarding node of
											// any other production goes to fail.
											while(true) {
												common.DecoratedNode scrutinee = scrutineeIter;
												common.Node scrutineeNode = scrutinee.undecorate();
												if (scrutineeNode instanceof Pnothing) {
													return (NMaybe)new Pjust(context.childAsIsLazy(0));}
												else if (scrutineeIter.undecorate().hasForward()) {
													scrutineeIter = (common.DecoratedNode)scrutineeIter.forward();}
												else { return (NMaybe)fail.eval();}
											}
										}
										}.eval(context, currMatch.eval().decorate(context, (common.Lazy[])null));
										
									}
								}
							).eval();
						}
					}
				).eval();
			}
			}
		};
		// abellaLibraryLocation is likewise passed through unchanged from the rest child.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abellaLibraryLocation__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx=context.originCtx; {
				{
				return (NMaybe)context.childDecorated(i_rest).synthesized(Init.silver_compiler_extension_abella_compilation_abellaLibraryLocation__ON__silver_util_cmdargs_CmdArgs);
			}
			}
		}
		};
		
	}

	/**
	 * Rebuilds this node from an AST. The requested result type must unify with CmdArgs, and there
	 * must be exactly two child ASTs and no annotations; otherwise a SilverError describing the
	 * mismatch is thrown.
	 */
	public static PabellaOutFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abellaOutFlag AST.");
		}
		if(childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abellaOutFlag expected 2 child(ren), but got "+childASTs.length+".");
		}
		final String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abellaOutFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		final PabellaOutFlag result;
		Object c_loc;
		try {
			// Each child is reified at its declared type, and a failure is wrapped with the
			// production name, the child's name, the child count 2 and the child's index.
			c_loc = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abellaOutFlag", "loc", 2, 0, e);
		}
		Object c_rest;
		try {
			c_rest = common.Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abellaOutFlag", "rest", 2, 1, e);
		}
		result = new PabellaOutFlag(c_loc, c_rest);
		return result;
	}

	/**
	 * Builds the node from a positional children array, with index 0 as loc and index 1 as rest;
	 * the origin context and the annotations are not used.
	 */
	public static final class Factory extends NodeFactory<NCmdArgs> {
		public Factory() {
			super();
		}

		@Override
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PabellaOutFlag(children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Encodes String -> CmdArgs -> CmdArgs by applying a two-argument FunctionTypeRep to
			// each parameter type in turn and then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abellaOutFlag";
		}
	}

	public static final NodeFactory<NCmdArgs> factory = new Factory();
}
