/*
 * Represents a command-line flag node that carries a library location string together with the
 * rest of the parsed argument list. It forwards to that rest, so the remaining arguments answer
 * every attribute it does not define. Children are held lazily and forced on first access, and the
 * static tables are shared by all instances and indexed by the slot numbers in Init.
 * initProductionAttributeDefinitions installs the three synthesized equations, reify rebuilds the
 * node from an AST with type and arity checks, and Factory builds it from a child array.
 */
package silver.compiler.extension.abella_compilation;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Node;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.util.cmdargs.NCmdArgs;

public final class PabellaLibraryFlag extends NCmdArgs {
	/**
	 * Child indices used by getChild, getChildLazy and childDecorated: 0 is the location string
	 * and 1 is the remaining arguments.
	 */
	public static final int i_loc = 0;
	public static final int i_rest = 1;
	/**
	 * Runtime classes of the children, listed in child-index order.
	 */
	public static final Class<?>[] childTypes = new Class<?>[] {StringCatter.class, NCmdArgs.class};
	
	/**
	 * Per-production tables shared by every instance. Their sizes come from the counts in Init and
	 * the inherited NCmdArgs attribute counts, and any slot that no equation fills stays null.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abellaLibraryFlag;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	
	static {
	// Only the rest child gets an inherited-attribute table; the loc child is a String, so slot 0
	// stays null.
	childInheritedAttributes[1] = new common.Lazy[NCmdArgs.num_inh_attrs];
	}
	
	
	
	
	
	
	/**
	 * Holds either a pending thunk or the forced value; the getter forces it with Util.demand and
	 * writes the result back, so later calls do not evaluate it again.
	 */
	private Object child_loc;
	public final StringCatter getChild_loc() {
		return (StringCatter) (child_loc = common.Util.demand(child_loc));
	}
	private Object child_rest;
	public final NCmdArgs getChild_rest() {
		return (NCmdArgs) (child_rest = common.Util.demand(child_rest));
	}

	
	/**
	 * Stores both children unforced, so building the node evaluates neither argument.
	 */
	public PabellaLibraryFlag(final NOriginInfo origin, final Object  c_loc, final Object  c_rest) {
		super();
		this.child_loc = c_loc;
		this.child_rest = c_rest;
	}
	/**
	 * Convenience constructor that passes a null origin.
	 */
	public PabellaLibraryFlag(final Object  c_loc, final Object  c_rest) {
		this(null, c_loc, c_rest);
	}

	
	
	/**
	 * Forces the requested child through its getter; an index other than 0 or 1 gives null rather
	 * than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_loc();
			case 1: return getChild_rest();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored child without forcing it, so the caller may get a thunk back.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_loc;
			case 1: return this.child_rest;
			default: return null;
		}
	}
	
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Always forwards, so any attribute without an equation in this production falls through to
	 * the node built by evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward is the undecorated rest child, so an attribute this production does not define
	 * is looked up on the remaining arguments as though this flag were not there.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (NCmdArgs) context.childDecorated(1).undecorate();
	}
	@Override
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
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
		return "silver:compiler:extension:abella_compilation:abellaLibraryFlag";
	}
	/**
	 * Checks that loc unifies with String and rest with CmdArgs, and wraps a failure in a
	 * TraceException naming the offending child. Only then does it report CmdArgs as the node's
	 * type.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_loc())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'loc' of production 'silver:compiler:extension:abella_compilation:abellaLibraryFlag'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:util:cmdargs:CmdArgs"), Reflection.getType(getChild_rest())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:abellaLibraryFlag'", e);
		}
		return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
	}

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	/**
	 * Installs this production's equations into the shared synthesizedAttributes table; until this
	 * runs, those slots hold null and getSynthesized returns null for them.
	 */
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		
		// abellaGen and, below, abellaOutOption are copied unchanged from the decorated rest
		// child, since this flag does not affect either of them.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abellaGen__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
					return (Boolean)context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_abellaGen__ON__silver_util_cmdargs_CmdArgs);
				}
		};
		
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abellaOutOption__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
					return (NMaybe)context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_abellaOutOption__ON__silver_util_cmdargs_CmdArgs);
				}
		};
		
		// Library location: reads the location that the rest child synthesizes and follows its
		// forwards until it reaches nothing. A nothing means no location was given among the
		// remaining arguments, so the result is just(loc).
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abellaLibraryLocation__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { 
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
					// Only valid if the remaining arguments gave no location yet
					return new common.Thunk(new common.Thunk.Evaluable() { public final NMaybe eval() {
						// Shared failure path, which raises the duplicate-location error through
						// Perror. It is reached when the rest's location is still not nothing
						// after following every forward, for example a just value produced by a
						// second library flag later in the list.
						final common.Thunk fail = new common.Thunk(new common.Thunk.Evaluable() { public final NMaybe eval() {
							return (NMaybe) new common.Thunk(new common.Thunk.Evaluable() { public final NMaybe eval() {
								new common.Thunk(new common.Thunk.Evaluable() { public final NMaybe eval() {
									return (NMaybe) (silver.core.Perror.invoke(new common.OriginContext(context.undecorate(),null),new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation BuildProcess.sv:35:6\n")));
								}});
								return (NMaybe) (silver.core.Perror.invoke(new common.OriginContext(context.undecorate(),null),new StringCatter("Duplicate arguments for Abella library location")));
							}}).eval();
						}});
						return (NMaybe) new common.Thunk(new common.Thunk.Evaluable() { public final NMaybe eval() {
							final common.Thunk currMatch = new common.Thunk(new common.Thunk.Evaluable() { public final NMaybe eval() {
								// This value is decorated with this node's context and no
								// inherited attributes before the match starts.
								return (NMaybe) context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_abellaLibraryLocation__ON__silver_util_cmdargs_CmdArgs);
							}});
				
							// The loop tests the scrutinee again after each forward step, so a
							// value that forwards to nothing still matches. A non-nothing value
							// with no forward ends in fail.
							return new common.PatternLazy<DecoratedNode,NMaybe>() { 				
								public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee = scrutineeIter;
										final Node scrutineeNode = scrutinee.undecorate();
									if (scrutineeNode instanceof silver.core.Pnothing) {
										// childAsIsLazy keeps loc unforced inside the just, so the
										// string is only evaluated when the location is used.
										return new silver.core.Pjust(context.childAsIsLazy(0));
									} else {
									if (!scrutineeIter.undecorate().hasForward())
										return (NMaybe) fail.eval();
									scrutineeIter = scrutineeIter.forward();
									}
									}
								}
							}.eval(context, ((NMaybe) currMatch.eval()).decorate(context, (common.Lazy[])null));
						}}).eval();
					}}).eval();
				}
		};
	
	}
	
	/**
	 * Rebuilds the node from an AST. The result type must unify with CmdArgs, there must be
	 * exactly 2 child ASTs, and there must be no annotations; otherwise a SilverError describes
	 * the mismatch.
	 */
	public static PabellaLibraryFlag reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final Object[] children = new Object[2];
		
		final common.TypeRep expected = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
		if (!common.TypeRep.unify(resultType, expected))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + expected.toString() + " production silver:compiler:extension:abella_compilation:abellaLibraryFlag AST.");
		if (childASTs.length != 2)
			throw new SilverError("Production silver:compiler:extension:abella_compilation:abellaLibraryFlag expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:abella_compilation:abellaLibraryFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		// Each child is reified at its declared type, String for loc and CmdArgs for rest. A
		// failure is wrapped in a ChildReifyTraceException that carries the production and child
		// names and the child's position.
		try{children[0] = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);}  catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abellaLibraryFlag", "loc", 2, 0, e);
		
		}
		try{children[1] = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[1]);}  catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abellaLibraryFlag", "rest", 2, 1, e);
		
		}
	    			return new PabellaLibraryFlag(children[0], children[1]);
		}
	/**
	 * Shared factory that builds this production from a positional child array.
	 */
	public static final common.NodeFactory<NCmdArgs> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NCmdArgs> {
	
		public Factory() { super(); }
		/**
		 * children[0] becomes loc and children[1] becomes rest, matching i_loc and i_rest.
		 */
		public final NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PabellaLibraryFlag(children[0], children[1]);
		}
		/**
		 * Describes the production as a two-argument function String -> CmdArgs -> CmdArgs,
		 * applying the function type to each argument type in turn and then to the result type.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]),new common.BaseTypeRep("String")),new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")),new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
	
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abellaLibraryFlag";
		}}}
